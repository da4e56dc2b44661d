package reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Name the code uses for Kotlin's {@link Reflection}: toKClass = getOrCreateKotlinClass. */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    public static <T> KClass<T> toKClass(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
