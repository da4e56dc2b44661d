package c0;

import androidx.core.content.ContextCompat;

/**
 * Name the code uses for {@link ContextCompat}; its static helpers (getColor, getDrawable,
 * checkSelfPermission, getMainExecutor, ...) are reached through this name.
 */
public class PermissionChecker extends ContextCompat {
    protected PermissionChecker() {
    }
}
