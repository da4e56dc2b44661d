package reflection;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Name the code uses for Kotlin's {@link Reflection}: getKotlinClass = getOrCreateKotlinClass. */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    public static <T> KClass<T> getKotlinClass(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
