package L;

import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.camera.core.ImageCapture;

import com.welrotix.saathi.presentation.features.image_upload.views.activities.ImageUploadActivity;

/**
 * An R8-merged listener; kind 1 is the image upload screen's display listener: when the screen's
 * display (activity.lastRotation holds its id) changes, the capture use case gets the display's
 * new rotation, so photos come out upright. Added and removed displays need nothing.
 */
public final class h_2 implements DisplayManager.DisplayListener {
    public final Object owner;
    public final int kind;

    public h_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }

    @Override
    public void onDisplayChanged(int displayId) {
        ImageUploadActivity activity = (ImageUploadActivity) owner;
        if (displayId != activity.lastRotation) {
            return;
        }
        Object capture = activity.imageCapture;
        Display display = activity.getWindowManager().getDefaultDisplay();
        if (capture instanceof ImageCapture && display != null) {
            ((ImageCapture) capture).setTargetRotation(display.getRotation());
        }
    }
}
