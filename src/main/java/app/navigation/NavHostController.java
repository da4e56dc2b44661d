package app.navigation;

/**
 * Name the code uses for androidx.navigation's {@link androidx.navigation.NavHostController}, the
 * controller a nav host owns, under this package's {@link NavController} name.
 */
public class NavHostController extends NavController {
    protected NavHostController(androidx.navigation.NavHostController navController) {
        super(navController);
    }

    public static NavHostController of(androidx.navigation.NavHostController navController) {
        return navController == null ? null : new NavHostController(navController);
    }
}
