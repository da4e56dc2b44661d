package A8;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Name the code uses for Kotlin's {@link Reflection}: of = getOrCreateKotlinClass. */
public final class KClassRef {
    private KClassRef() {
    }

    public static <T> KClass<T> of(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
