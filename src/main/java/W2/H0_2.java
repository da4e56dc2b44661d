package W2;

import com.welrotix.saathi.presentation.features.image_upload.views.activities.ImageUploadActivity;

/**
 * A task the image upload screen posts to its camera preview (an R8-merged Runnable; kind 15):
 * once the preview is attached, the camera starts (startCamera needs the preview's display).
 */
public final class H0_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public H0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ImageUploadActivity) owner).startCamera();
    }
}
