package reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Name the code uses for Kotlin's {@link Reflection}: create = getOrCreateKotlinClass. */
public final class KClassFactory {
    private KClassFactory() {
    }

    public static <T> KClass<T> create(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
