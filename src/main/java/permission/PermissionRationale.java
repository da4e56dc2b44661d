package permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Whether the app should explain why it asks for a permission (ActivityCompat.shouldShowRequestPermissionRationale). */
public final class PermissionRationale {
    private PermissionRationale() {
    }

    public static boolean shouldShow(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
