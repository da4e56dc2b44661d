package A8;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Name the code uses for Kotlin's {@link Reflection}: forClass = getOrCreateKotlinClass. */
public final class KotlinClassLookup {
    private KotlinClassLookup() {
    }

    public static <T> KClass<T> forClass(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
