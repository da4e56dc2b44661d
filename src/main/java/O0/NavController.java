package O0;

import android.os.Bundle;

import androidx.navigation.NavOptions;

/**
 * Another name the code uses for the nav controller ({@link z_2}), with the real member name
 * navigate.
 */
public class NavController extends z_2 {
    protected NavController(androidx.navigation.NavController navController) {
        super(navController);
    }

    public static NavController of(androidx.navigation.NavController navController) {
        return navController == null ? null : new NavController(navController);
    }

    public final void navigate(int resId, Bundle args, NavOptions navOptions) {
        navController.navigate(resId, args, navOptions);
    }
}
