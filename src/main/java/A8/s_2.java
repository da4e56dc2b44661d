package A8;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Name the code uses for Kotlin's {@link Reflection}: a = getOrCreateKotlinClass. */
public final class s_2 {
    private s_2() {
    }

    public static <T> KClass<T> a(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
