package reflection;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin's Reflection.getOrCreateKotlinClass under the name the share screen uses for its view
 * model's class.
 */
public final class FragmentLeaderboardBinding {
    private FragmentLeaderboardBinding() {
    }

    public static <T> KClass<T> viewModelClass(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
