package app.helpers;

import android.app.Activity;

/**
 * Name the code uses for the app's permission helper: showPermissionRationale is shown when the
 * system will no longer ask for a permission ("camera", "storage"); it is the settings dialog of
 * {@link navigation.NavigationHelper#showPermissionSettingsDialog}.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void showPermissionRationale(Activity activity, String permissionName) {
        navigation.NavigationHelper.showPermissionSettingsDialog(activity, permissionName);
    }
}
