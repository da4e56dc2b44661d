package imageupload;

import com.welrotix.saathi.presentation.features.image_upload.views.activities.ImageUploadActivity;

/**
 * Holds the activity that requested the image capture.
 */
public final class ActivityHolder {
    /**
     * Passed as the capture callback target from ImageUploadClickListener.
     */
    public final ImageUploadActivity activity;

    public ActivityHolder(ImageUploadActivity activity) {
        this.activity = activity;
    }


}
