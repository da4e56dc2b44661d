package navigation;

import androidx.lifecycle.i0_2;

/**
 * Name the code uses for {@link androidx.navigation.NavBackStackEntry}, a final class: holds the
 * entry; getSavedStateHandle gives its handle under the code's name ({@link i0_2}).
 */
public class NavBackStackEntry {
    public final androidx.navigation.NavBackStackEntry entry;

    public NavBackStackEntry(androidx.navigation.NavBackStackEntry entry) {
        this.entry = entry;
    }

    /** Wraps entry, or gives null for a null entry. */
    public static NavBackStackEntry of(androidx.navigation.NavBackStackEntry entry) {
        return entry == null ? null : new NavBackStackEntry(entry);
    }

    public final i0_2 getSavedStateHandle() {
        return new i0_2(entry.getSavedStateHandle());
    }
}
