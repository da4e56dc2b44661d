package reflection;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Name the code uses for Kotlin's {@link Reflection}: kotlinClass = getOrCreateKotlinClass. */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static <T> KClass<T> kotlinClass(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
