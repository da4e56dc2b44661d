package app.navigation;

/**
 * Another name the code uses for a back stack entry ({@link navigation.NavBackStackEntry}); b is
 * its destination under this package's {@link NavDestination} name.
 */
public class NavBackStackEntry extends navigation.NavBackStackEntry {
    public final NavDestination b;

    public NavBackStackEntry(androidx.navigation.NavBackStackEntry entry) {
        super(entry);
        this.b = NavDestination.of(entry.getDestination());
    }
}
