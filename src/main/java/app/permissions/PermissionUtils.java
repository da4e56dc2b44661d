package app.permissions;

import android.content.Context;

import app.utils.SaathiUtils;

import java.util.ArrayList;

/**
 * The image-access permission helpers under the name this package uses; the checks themselves are
 * SaathiUtils'.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** The permissions that give access to the user's images on this Android version. */
    public static String[] getStoragePermissions() {
        return SaathiUtils.getMediaPermissions();
    }

    /**
     * How much image access the granted permissions give: "full_permission",
     * "selective_permission" (only images the user picked) or "no_permission".
     */
    public static String getAccessLevel(Context context, ArrayList<String> permissions) {
        return SaathiUtils.getMediaPermissionState(context, permissions);
    }
}
