package reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Name the code uses for Kotlin's {@link Reflection}. */
public final class KotlinClasses {
    private KotlinClasses() {
    }

    public static <T> KClass<T> getOrCreateKotlinClass(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
