package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.gson.Gson;

import java.util.regex.Pattern;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * Name the code uses for an R8-merged set of helpers: j = Gson fromJson (the preferences hold
 * objects as default Gson JSON), u = Pattern.matches, q = the null check of an unboxed enum
 * parameter, t = a null check, a = the default ViewModelProvider.Factory.create(KClass, extras).
 */
public final class t0_2 {
    private static final Gson GSON = new Gson();

    private t0_2() {
    }

    /** Gson fromJson(json, type); a null json gives null. */
    public static <T> T j(Class<T> type, String json) {
        return GSON.fromJson(json, type);
    }

    /** Pattern.matches(regex, input). */
    public static boolean u(String regex, CharSequence input) {
        return Pattern.matches(regex, input);
    }

    /**
     * Null check of an enum parameter that R8 turned into an int (0 stands for null): throws
     * like Intrinsics.checkNotNullParameter when the value is 0.
     */
    public static void q(int value, String paramName) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, paramName);
        }
    }

    /** Null check: throws NullPointerException when value is null. */
    public static void t(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Factory.create(KClass, extras) as the library's default does it: create(the Java class,
     * extras).
     */
    @SuppressWarnings("unchecked")
    public static <T> T a(ViewModelProvider.Factory factory, KClass<?> modelClass, CreationExtras extras) {
        return (T) factory.create((Class<ViewModel>) JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
