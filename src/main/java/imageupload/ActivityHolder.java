package imageupload;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.welrotix.saathi.presentation.features.image_upload.views.activities.ImageUploadActivity;

/**
 * Holds the activity that requested the image capture.
 */
public final class ActivityHolder implements ImageCapture.OnImageSavedCallback {
    /**
     * Passed as the capture callback target from ImageUploadClickListener.
     */
    public final ImageUploadActivity activity;

    public ActivityHolder(ImageUploadActivity activity) {
        this.activity = activity;
    }

    /** The photo is in the activity's imageFile: it is processed and shown there. */
    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        activity.onPhotoCaptured();
    }

    @Override
    public void onError(ImageCaptureException exception) {
        activity.onCaptureFailed(exception);
    }
}
