package reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Name the code uses for Kotlin's {@link Reflection}: kotlinClassOf = getOrCreateKotlinClass. */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static <T> KClass<T> kotlinClassOf(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
