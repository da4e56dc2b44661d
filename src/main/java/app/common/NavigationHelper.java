package app.common;

import android.app.Activity;

/**
 * Another name the code uses for the app's settings dialogs ({@link navigation.NavigationHelper}):
 * openPermissionSettings asks the user to allow the named permission from the app's settings.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void openPermissionSettings(Activity activity, String permissionName) {
        navigation.NavigationHelper.showPermissionSettingsDialog(activity, permissionName);
    }
}
