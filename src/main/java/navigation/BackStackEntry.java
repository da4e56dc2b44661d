package navigation;

/** Another name the code uses for the back stack entry ({@link NavBackStackEntry}). */
public final class BackStackEntry extends NavBackStackEntry {
    public BackStackEntry(androidx.navigation.NavBackStackEntry entry) {
        super(entry);
    }

    /** Wraps entry, or gives null for a null entry. */
    public static BackStackEntry of(androidx.navigation.NavBackStackEntry entry) {
        return entry == null ? null : new BackStackEntry(entry);
    }
}
