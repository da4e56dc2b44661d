package support;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.Surface;

import androidx.core.content.ContextCompat;

/** Location and display helpers under the name this package uses. */
public final class HiltHelper {
    private HiltHelper() {
    }

    /** Whether the app may read the device location, precise or approximate. */
    public static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** A display rotation (Surface.ROTATION_0 ... ROTATION_270) in degrees. */
    public static int rotationToDegrees(int rotation) {
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                throw new IllegalStateException("Unsupported surface rotation: " + rotation);
        }
    }

    /** A fragment's view-model factory (see app.helpers.HiltHelper). */
    public static androidx.lifecycle.u0_2 getFragmentFactory(androidx.fragment.app.Fragment fragment,
            androidx.lifecycle.ViewModelProvider.Factory defaultFactory) {
        return app.helpers.HiltHelper.getFragmentFactory(fragment, defaultFactory);
    }
}
