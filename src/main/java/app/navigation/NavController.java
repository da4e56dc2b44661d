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
}
