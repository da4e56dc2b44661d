package permissions;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.tls.PrefsHolder;
import app.utils.SaathiUtils;

import java.util.Collection;

/**
 * The permission checks the screens share, under the name this package uses; the checks
 * themselves are SaathiUtils'.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * Whether the screen should explain the permissions before asking: a missing permission that
     * the system wants explained, or one never asked for before.
     */
    public static boolean shouldShowRationale(FragmentActivity activity, String[] permissions) {
        return SaathiUtils.shouldShowRationale(activity, permissions);
    }

    /** Whether every permission in the list is granted. */
    public static boolean hasAllPermissions(Context context, String[] permissions) {
        return SaathiUtils.hasAllPermissions(context, permissions);
    }

    /**
     * Records that the app has asked for these permissions, so shouldShowRationale no longer
     * treats them as never asked.
     */
    public static void markRequested(Collection<String> permissions) {
        SharedPreferences.Editor editor = PrefsHolder.prefs.edit();
        for (String permission : permissions) {
            editor.putBoolean(permission, true);
        }
        editor.apply();
    }
}
