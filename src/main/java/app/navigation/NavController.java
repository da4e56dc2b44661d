package app.navigation;

/**
 * Another name the code uses for the nav controller ({@link O0.z_2}): g and
 * getCurrentDestination give the current destination (g under this package's
 * {@link NavDestination} name).
 */
public class NavController extends O0.NavController {
    protected NavController(androidx.navigation.NavController navController) {
        super(navController);
    }

    public static NavController of(androidx.navigation.NavController navController) {
        return navController == null ? null : new NavController(navController);
    }

    public final NavDestination g() {
        return NavDestination.of(navController.getCurrentDestination());
    }

    public final androidx.navigation.NavDestination getCurrentDestination() {
        return navController.getCurrentDestination();
    }

    /**
     * The destinations whose back stack was popped with its state saved (through v), by id; the
     * value is the key the state is kept under.
     */
    public final java.util.Map<Integer, String> m = new java.util.LinkedHashMap<>();

    /**
     * Adds an entry for destination with args to the back stack (restored: entries restored with
     * it; the controller restores those itself).
     */
    public final void a(NavDestination destination, android.os.Bundle args, NavBackStackEntry entry, java.util.List restored) {
        navController.navigate(destination.h, args);
    }

    /**
     * Pops entry and what is above it; with saveState their state is kept (savedState: the
     * states saved so far, kept by the controller) and the destination is recorded in m.
     */
    public final void v(NavBackStackEntry entry, boolean saveState, n8.h_2 savedState) {
        int id = entry.b.h;
        if (navController.popBackStack(id, true, saveState) && saveState) {
            m.put(id, String.valueOf(id));
        }
    }
}
