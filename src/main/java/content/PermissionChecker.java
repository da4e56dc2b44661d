package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Name the code uses for AndroidX's {@link ContextCompat}: getColor. */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
