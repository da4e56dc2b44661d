package reflect;

import kotlin.reflect.KClass;

/** Name the code uses for Kotlin's {@link kotlin.jvm.internal.Reflection}. */
public final class Reflection {
    private Reflection() {
    }

    public static <T> KClass<T> getOrCreateKotlinClass(Class<T> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
