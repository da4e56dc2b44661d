package Q3;

import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;

import m8.k_2;

/**
 * The Kotlin standard library's lazy() and enumEntries() under the name the code calls them by:
 * M and lazy are lazy(mode, initializer) (the value is {@link k_2}).
 */
public final class c_2 {
    private c_2() {
    }

    public static <T> k_2<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new k_2<>(mode, initializer);
    }

    public static <T> k_2<T> M(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new k_2<>(mode, initializer);
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
