package O0;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;

/**
 * Name the code uses for androidx.navigation's {@link NavController}. The controllers come from
 * the nav host, so this holds one ({@link #of}): n = navigate(id, args, options),
 * q = navigate(deep link), h = the graph ({@link K_2}), r = navigateUp,
 * s = popBackStack(id, inclusive).
 */
public class z_2 {
    public final NavController navController;

    protected z_2(NavController navController) {
        this.navController = navController;
    }

    public static z_2 of(NavController navController) {
        return navController == null ? null : new z_2(navController);
    }

    public final void n(int resId, Bundle args, P_2 navOptions) {
        navController.navigate(resId, args, navOptions == null ? null : navOptions.options);
    }

    public final void q(Uri deepLink) {
        navController.navigate(deepLink);
    }

    public final K_2 h() {
        return (K_2) H_2.of(navController.getGraph());
    }

    public final boolean r() {
        return navController.navigateUp();
    }

    public final boolean s(int destinationId, boolean inclusive) {
        return navController.popBackStack(destinationId, inclusive);
    }
}
