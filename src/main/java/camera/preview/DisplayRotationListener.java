/*
 * Reacts to display changes for one of two targets, chosen by kind. For the preview view, it
 * refreshes the view when the changed display is the view's own. For the image upload activity, it
 * gives the still capture the new display rotation. When that rotation actually changes and a crop
 * aspect ratio is set, the ratio is turned by the angle between the old and new target rotations.
 * target must be the type that kind expects, or the cast throws ClassCastException; added and
 * removed displays are ignored.
 */
package camera.preview;

import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;

import androidx.camera.view.PreviewView;

import com.welrotix.saathi.presentation.features.image_upload.views.activities.ImageUploadActivity;

import app.ui.binding.SlotCardBinding;

import camera.CameraConfigKeys;

import capture.StillCapture;

import common.RatioMath;

import support.HiltHelper;

public final class DisplayRotationListener implements DisplayManager.DisplayListener {
    // 0 listens for the preview view, any other value for the image upload screen.
    public final int kind;
    public final KeyEvent.Callback target;

    public DisplayRotationListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDisplayAdded(int displayId) {

    }

    @Override
    public void onDisplayChanged(int displayId) {
        switch (this.kind) {
            case 0: {
                PreviewView previewView = (PreviewView) this.target;
                Display viewDisplay = previewView.getDisplay();
                // getDisplay returns null while the view is detached, and comparing ids skips
                // changes to other displays.
                if (viewDisplay != null && viewDisplay.getDisplayId() == displayId) {
                    previewView.a();
                }
                return;
            }
            default: {
                ImageUploadActivity activity = (ImageUploadActivity) this.target;
                SlotCardBinding binding = activity.binding;
                if (binding == null) {
                    j4.a_2.a0("binding");
                    // Throwing null raises a NullPointerException, so nothing below runs without a
                    // binding.
                    throw null;
                }
                View view = binding.getRoot();
                if (displayId == activity.displayId) {
                    StillCapture imageCapture = activity.imageCapture;
                    if (imageCapture != null) {
                        int rotation = view.getDisplay().getRotation();
                        // This is read before updateRotation is called, so the angle below uses
                        // the target rotation from before the update.
                        int targetRotation = ((CameraConfigKeys) imageCapture.config).getTargetRotation(0);
                        if (imageCapture.updateRotation(rotation) && imageCapture.cropAspectRatio != null) {
                            int targetDegrees = HiltHelper.rotationToDegrees(targetRotation);
                            // If the two rotations convert to 270 and 0 degrees, the absolute
                            // difference 270 is handed to RatioMath.rotate.
                            imageCapture.cropAspectRatio = RatioMath.rotate(Math.abs(HiltHelper.rotationToDegrees(rotation) - targetDegrees), imageCapture.cropAspectRatio);
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onDisplayRemoved(int displayId) {

    }
}
