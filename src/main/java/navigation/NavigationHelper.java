package navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.welrotix.saathi.R;

/**
 * Name the code uses for NavHostFragment.findNavController (getNavController, findNavController,
 * findController and from are that lookup), plus the app's settings dialogs: a message with a
 * dismiss button and a settings button that opens the app's settings page (to grant a
 * permission) or the location settings (to turn location on).
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static NavController getNavController(Fragment fragment) {
        return NavHostFragment.Companion.findNavController(fragment);
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.Companion.findNavController(fragment);
    }

    public static NavController findController(Fragment fragment) {
        return NavHostFragment.Companion.findNavController(fragment);
    }

    public static NavController from(Fragment fragment) {
        return NavHostFragment.Companion.findNavController(fragment);
    }

    /**
     * Shows message with a dismiss and a settings button. The settings button opens the location
     * settings when locationService is true, otherwise this app's settings page. A null text
     * leaves that part out.
     */
    public static void showSettingsDialog(Activity activity, String message, String dismissText,
            String settingsText, boolean locationService) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(true)
                .setNegativeButton(dismissText, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(settingsText, (dialog, which) -> {
                    dialog.dismiss();
                    if (locationService) {
                        openLocationSettings(activity);
                    } else {
                        openAppSettings(activity);
                    }
                });
        builder.show();
    }

    /** Same dialog as {@link #showSettingsDialog}. */
    public static void showPermissionDialog(Activity activity, String message, String dismissText,
            String settingsText, boolean locationService) {
        showSettingsDialog(activity, message, dismissText, settingsText, locationService);
    }

    /**
     * For a permission the system will no longer ask for: a dialog saying that the named
     * permission (for example "camera") must be allowed in settings, with a button to the app's
     * settings page.
     */
    public static void showPermissionSettingsDialog(Activity activity, String permissionName) {
        String message = activity.getString(R.string.obf3_permission_settings_message, permissionName);
        showSettingsDialog(activity, message, activity.getString(R.string.obf3_dismiss),
                activity.getString(R.string.string_0293), false);
    }

    /** Opens this app's page in the system settings. */
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No settings screen on this device: nothing to open.
        }
    }

    /** Opens the system location settings. */
    public static void openLocationSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No location settings screen on this device: nothing to open.
        }
    }
}
