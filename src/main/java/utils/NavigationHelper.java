package utils;

import android.app.Activity;

/** Another name the code uses for the app's settings dialog ({@link navigation.NavigationHelper}). */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void showPermissionDialog(Activity activity, String message, String dismissText,
            String settingsText, boolean locationService) {
        navigation.NavigationHelper.showSettingsDialog(activity, message, dismissText, settingsText, locationService);
    }
}
