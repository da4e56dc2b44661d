/*
 * Runs a camera screen that takes a photo, can crop it to a centered box, turns it upright, checks
 * it for blur and shows it in place of the live preview. onCreate builds the camera and crop
 * bindings by hand and observes the view model's cameraStatus and uploadStatus. For an upload_type
 * of "camera" or "gallery" it stores that type in CameraViewModel and launches PrepareCaptureJob;
 * any other type closes the screen. setupCamera creates the single-thread executor and the media
 * directory, and startCamera records the preview's display and passes its rotation to the camera
 * provider callback. onPhotoCaptured does the image work on that executor, and showCapturedPhoto
 * applies the result to the views.
 */
package com.welrotix.saathi.presentation.features.image_upload.views.activities;

import A.g_2;
import A.h_2;

import A8.s_2;

import B1.f_2;

import J8.I_2;

import Q3.F_2;

import W2.H0_2;

import activities.BaseActivity;
import activities.ExtrasProducer;
import activities.ViewModelProducer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.K_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.r0_2;

import c0.i_2;

import imageupload.ImageUploadClickListener;
import imageupload.ImageUploadObserver;

import capture.PrepareCaptureJob;

import com.welrotix.saathi.presentation.features.image_upload.viewmodels.CameraViewModel;
import com.welrotix.saathi.presentation.views.CropImageView;
import com.welrotix.saathi.presentation.views.GraphicOverlay;

import app.ui.binding.DetailScreenBinding;
import app.ui.binding.PageLayoutBinding;
import app.ui.binding.SlotCardBinding;

import app.util2.m_2;

import j4.a_2;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import C4.b_2;

import m8.k_2;

import x.S_2;
import x.p_2;

import app.presentation.callbacks.z_2;

public final class ImageUploadActivity extends BaseActivity {

    public SlotCardBinding binding;
    public b_2 cameraProviderFuture;
    public p_2 preview;
    public S_2 imageCapture;
    public final r0_2 cameraViewModel;
    public ExecutorService cameraExecutor;
    public File mediaDir;
    public File imageFile;
    public String tempPath;
    public String savedPath;
    public File croppedFile;
    public String pendingPath;
    public boolean isCropped;
    public final int lastRotation = -1;
    public final k_2 displayManager;
    public static final int ZERO = 0;

    public ImageUploadActivity() {
        super(2);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 2);
        // The view model comes from r0_2, built from the CameraViewModel class and three producers
        // made from this activity; onCreate reads it with getValue each time it needs it.
        this.cameraViewModel = new r0_2(s_2.a(CameraViewModel.class), new ViewModelProducer(this, 3), factoryProducer, new ExtrasProducer(this, 1));
        z_2 displayManagerProvider = new z_2(this, 15);
        // setupCamera reads displayManager through getValue, once to register the display listener
        // and again on destroy to unregister it.
        this.displayManager = new k_2(displayManagerProvider);
    }

    // Centered crop box of 80% x 30% of the bitmap, swapped when the image is rotated by 90 or 270 degrees.
    public static final Rect computeCropRect(ImageUploadActivity activity, File file) throws IOException {
        // The rotation is read from the file argument, while the bitmap size comes from
        // activity.imageFile; onPhotoCaptured passes that same file, so both describe one photo.
        a_2.k(file);
        g_2 companion = h_2.b;
        F0.g_2 source = new F0.g_2(file.toString());
        int rotation = new h_2(source).d();
        File imageFile = activity.imageFile;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile != null ? imageFile.getPath() : null);
        // Example for 90 degrees on a 4000 x 3000 bitmap: the box is 1200 x 2400, so left 1400,
        // top 300, right 2600 and bottom 2700.
        if (rotation == 90 || rotation == 270) {
            int cropWidth = (bitmap.getWidth() * 30) / 100;
            int cropHeight = (bitmap.getHeight() * 80) / 100;
            int left = (bitmap.getWidth() / 2) - (cropWidth / 2);
            int top = (bitmap.getHeight() / 2) - (cropHeight / 2);
            return new Rect(left, top, (cropWidth / 2) + (bitmap.getWidth() / 2), (cropHeight / 2) + (bitmap.getHeight() / 2));
        } else {
            // Example for 0 degrees on a 4000 x 3000 bitmap: the box is 3200 x 900, so left 400,
            // top 1050, right 3600 and bottom 1950. Integer division rounds down; a width of 101
            // gives a box width of 80, with left 10 and right 90.
            int cropWidth = (bitmap.getWidth() * 80) / 100;
            int cropHeight = (bitmap.getHeight() * 30) / 100;
            int left = (bitmap.getWidth() / 2) - (cropWidth / 2);
            int top = (bitmap.getHeight() / 2) - (cropHeight / 2);
            return new Rect(left, top, (cropWidth / 2) + (bitmap.getWidth() / 2), (cropHeight / 2) + (bitmap.getHeight() / 2));
        }
    }

    public final void startCamera() {
        SlotCardBinding binding = this.binding;
        if (binding == null) {
            a_2.a0("binding");
            throw null;
        }
        DetailScreenBinding originalBinding = (DetailScreenBinding) binding.firstObject;
        // Both values come from the preview view's display, so the preview must be attached to a
        // window before this runs.
        int rotation = ((PreviewView) originalBinding.contentLayout).getDisplay().getRotation();
        this.displayId = ((PreviewView) originalBinding.contentLayout).getDisplay().getDisplayId();
        b_2 future = this.cameraProviderFuture;
        if (future == null) {
            a_2.a0("cameraProviderFuture");
            throw null;
        }
        Executor mainExecutor = i_2.getMainExecutor(this);
        // The m_2 callback gets the rotation as it is now and runs on the main executor, so a
        // later turn of the device does not change the value it received.
        future.f(new m_2(rotation, 3, this), mainExecutor);
    }

    public final void setupCamera() {
        L.h_2 displayListener = new L.h_2(this, 1);
        // A single thread means photo work from onPhotoCaptured runs one job at a time, in the
        // order it was submitted.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        a_2.m(newSingleThreadExecutor, "newSingleThreadExecutor(...)");
        this.cameraExecutor = newSingleThreadExecutor;
        ((DisplayManager) this.displayManager.getValue()).registerDisplayListener(displayListener, null);
        // Both are released when the screen is destroyed.
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // shutdown lets photo work that is already queued finish, but the executor takes no
            // new tasks after this.
            if (event == Lifecycle.Event.ON_DESTROY) {
                newSingleThreadExecutor.shutdown();
                ((DisplayManager) this.displayManager.getValue()).unregisterDisplayListener(displayListener);
            }
        });
        Context applicationContext = getApplicationContext();
        File[] externalMediaDirs = getExternalMediaDirs();
        a_2.m(externalMediaDirs, "getExternalMediaDirs(...)");
        // Tries the first external media directory with a subfolder named by a string resource;
        // the result of mkdirs is not checked, so the exists test below decides which directory is
        // used.
        File file = externalMediaDirs.length == 0 ? null : externalMediaDirs[0];
        if (file != null) {
            file = new File(file, applicationContext.getResources().getString(2132017211));
            file.mkdirs();
        }
        // Falls back to the app's internal files directory when there is no external media
        // directory or the subfolder does not exist.
        if (file == null || !file.exists()) {
            file = applicationContext.getFilesDir();
            a_2.m(file, "getFilesDir(...)");
        }
        this.mediaDir = file;
        SlotCardBinding binding = this.binding;
        if (binding == null) {
            a_2.a0("binding");
            throw null;
        }
        DetailScreenBinding originalBinding = (DetailScreenBinding) binding.firstObject;
        ((PreviewView) originalBinding.contentLayout).post(new H0_2(this, 15));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is bound by hand: two sub-layouts are found by ID, then each child inside
        // them. i and i2 hold the ID being looked up, so the exception names the first missing
        // child.
        View inflate = getLayoutInflater().inflate(2131558430, null, false);
        View cameraLayout = f_2.d0(inflate, 2131362699);
        if (cameraLayout == null) {
            String resourceName = inflate.getResources().getResourceName(2131362699);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Stays null unless all nine camera children are found; the check after the lookups turns
        // null into the exception.
        DetailScreenBinding cameraBinding = null;
        int i = 2131361961;
        ImageView imageView = (ImageView) f_2.d0(cameraLayout, 2131361961);
        if (imageView != null) {
            i = 2131362024;
            PreviewView previewView = (PreviewView) f_2.d0(cameraLayout, 2131362024);
            if (previewView != null) {
                i = 2131362032;
                ImageView imageView2 = (ImageView) f_2.d0(cameraLayout, 2131362032);
                if (imageView2 != null) {
                    i = 2131362063;
                    ImageView imageView3 = (ImageView) f_2.d0(cameraLayout, 2131362063);
                    if (imageView3 != null) {
                        i = 2131362588;
                        GraphicOverlay graphicOverlay = (GraphicOverlay) f_2.d0(cameraLayout, 2131362588);
                        if (graphicOverlay != null) {
                            i = 2131362631;
                            TextView textView = (TextView) f_2.d0(cameraLayout, 2131362631);
                            if (textView != null) {
                                i = 2131363114;
                                TextView textView2 = (TextView) f_2.d0(cameraLayout, 2131363114);
                                if (textView2 != null) {
                                    i = 2131363146;
                                    TextView textView3 = (TextView) f_2.d0(cameraLayout, 2131363146);
                                    if (textView3 != null) {
                                        i = 2131363405;
                                        ImageView imageView4 = (ImageView) f_2.d0(cameraLayout, 2131363405);
                                        if (imageView4 != null) {
                                            cameraBinding = new DetailScreenBinding((ConstraintLayout) cameraLayout, imageView, previewView,
                                                    imageView2, imageView3, graphicOverlay, textView, textView2, textView3, imageView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (cameraBinding == null) {
            String resourceName = cameraLayout.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        View cropLayout = f_2.d0(inflate, 2131362700);
        if (cropLayout == null) {
            String resourceName = inflate.getResources().getResourceName(2131362700);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Stays null unless all six crop children are found.
        PageLayoutBinding cropBinding = null;
        int i2 = 2131361961;
        ImageView imageView5 = (ImageView) f_2.d0(cropLayout, 2131361961);
        if (imageView5 != null) {
            i2 = 2131362124;
            ImageView imageView6 = (ImageView) f_2.d0(cropLayout, 2131362124);
            if (imageView6 != null) {
                i2 = 2131362125;
                CropImageView cropImageView = (CropImageView) f_2.d0(cropLayout, 2131362125);
                if (cropImageView != null) {
                    i2 = 2131362631;
                    TextView textView4 = (TextView) f_2.d0(cropLayout, 2131362631);
                    if (textView4 != null) {
                        i2 = 2131362898;
                        ImageView imageView7 = (ImageView) f_2.d0(cropLayout, 2131362898);
                        if (imageView7 != null) {
                            i2 = 2131363146;
                            TextView textView5 = (TextView) f_2.d0(cropLayout, 2131363146);
                            if (textView5 != null) {
                                cropBinding = new PageLayoutBinding((ConstraintLayout) cropLayout, imageView5, imageView6,
                                        cropImageView, textView4, imageView7, textView5);
                            }
                        }
                    }
                }
            }
        }
        if (cropBinding == null) {
            String resourceName = cropLayout.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root binding holds the camera binding as firstObject; startCamera, setupCamera and
        // showCapturedPhoto cast it back to DetailScreenBinding.
        this.binding = new SlotCardBinding((ConstraintLayout) inflate, cameraBinding, cropBinding, 0);
        setContentView(this.binding.getRoot());
        SlotCardBinding binding = this.binding;
        if (binding == null) {
            a_2.a0("binding");
            throw null;
        }
        DetailScreenBinding originalBinding = (DetailScreenBinding) binding.firstObject;
        ((ImageView) originalBinding.webContent).setOnClickListener(new ImageUploadClickListener(this, 4));
        K_2 cameraStatus = ((CameraViewModel) this.cameraViewModel.getValue()).cameraStatus;
        ImageUploadObserver onCameraStatus = new ImageUploadObserver(this, ZERO);
        // Both observers use this activity as lifecycle owner and are registered before the
        // prepare job is launched.
        cameraStatus.e(this, new Q0.k_2(5, onCameraStatus));
        K_2 uploadStatus = ((CameraViewModel) this.cameraViewModel.getValue()).uploadStatus;
        ImageUploadObserver onUploadStatus = new ImageUploadObserver(this, 1);
        uploadStatus.e(this, new Q0.k_2(5, onUploadStatus));
        if (a_2.e(getIntent().getStringExtra("upload_type"), "camera") || a_2.e(getIntent().getStringExtra("upload_type"), "gallery")) {
            CameraViewModel cameraViewModel = (CameraViewModel) this.cameraViewModel.getValue();
            cameraViewModel.getClass();
            // uploadType is set before PrepareCaptureJob is launched, so the job can read which
            // source the screen uses.
            cameraViewModel.uploadType = getIntent().getStringExtra("upload_type");
            F_2.a0(l0_2.f(cameraViewModel), F_2.i0(I_2.b, cameraViewModel.exceptionHandler), 0, new PrepareCaptureJob(cameraViewModel, null), 2);
            return;
        }
        // Any other upload_type closes the screen without preparing a capture.
        finish();
    }

    /** Back or front camera; the image type picks it (front for a profile picture). */
    public p_2 cameraSelector;

    /** The display the preview is shown on; display changes elsewhere are ignored. */
    public int displayId = -1;

    /** Photos sharper than this (variance of the Laplacian of the grey image) pass the blur check. */
    public static final int DEFAULT_BLUR_THRESHOLD = 40;

    /**
     * The photo was saved to imageFile (ActivityHolder): it is cropped to the card box when cropping
     * is on, checked for blur when that check is on (isCropped then marks a blurry photo, which
     * cannot be saved), and shown with the retake and save buttons instead of the preview. The image
     * work runs on the camera executor, the views are set on the main thread.
     */
    public final void onPhotoCaptured() {
        final File photo = this.imageFile;
        // If no photo path is set, or the file was not written, nothing happens and the views stay
        // as they are.
        if (photo == null || !photo.exists()) {
            return;
        }
        ExecutorService executor = this.cameraExecutor;
        Runnable work = () -> {
            File result = photo;
            Bitmap shown = null;
            boolean blurry = false;
            try {
                // The EXIF rotation (0, 90, 180 or 270) is applied after the crop, so the crop box
                // is measured on the pixels as stored, before any turn.
                int degrees = new androidx.exifinterface.media.ExifInterface(photo.getPath()).getRotationDegrees();
                Bitmap full = BitmapFactory.decodeFile(photo.getPath());
                if (full != null) {
                    Bitmap kept = full;
                    // Cropping is off unless the intent asks for it. computeCropRect decodes the
                    // photo a second time, only to read its size.
                    if (getIntent().getBooleanExtra("camera_cropping_enabled", false)) {
                        Rect box = computeCropRect(this, photo);
                        kept = Bitmap.createBitmap(full, box.left, box.top, box.width(), box.height());
                    }
                    if (degrees != 0) {
                        android.graphics.Matrix turn = new android.graphics.Matrix();
                        turn.postRotate(degrees);
                        // The turn makes a new bitmap; a turn of 90 or 270 swaps width and height,
                        // so a 3200 x 900 crop becomes 900 x 3200.
                        kept = Bitmap.createBitmap(kept, 0, 0, kept.getWidth(), kept.getHeight(), turn, true);
                    }
                    // A different bitmap object means a crop or a turn happened, so the result is
                    // written next to the photo at JPEG quality 90, and IMG_1.jpg becomes
                    // IMG_1-cropped.jpg. With neither, the original file is kept as it is.
                    if (kept != full) {
                        File cropped = new File(photo.getParentFile(), photo.getName().replace(".jpg", "") + "-cropped.jpg");
                        try (java.io.FileOutputStream out = new java.io.FileOutputStream(cropped)) {
                            kept.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        }
                        result = cropped;
                    }
                    // The blur check is on by default and measures the cropped and turned bitmap,
                    // not the full photo; with a limit of 40, a sharpness of 25 marks the photo
                    // blurry.
                    if (getIntent().getBooleanExtra("blur_check_enabled", true)) {
                        blurry = sharpness(kept) < blurThreshold();
                    }
                    shown = kept;
                }
            } catch (IOException e) {
                crash.CrashReporter.getInstance().recordException(e);
            }
            final File saved = result;
            final Bitmap preview = shown;
            final boolean unclear = blurry;
            // The results are copied to final locals so the lambda that runs on the UI thread can
            // capture them.
            runOnUiThread(() -> showCapturedPhoto(saved, preview, unclear));
        };
        // If setupCamera has not yet created the executor, the work runs on the calling thread
        // instead.
        if (executor != null) {
            executor.execute(work);
        } else {
            work.run();
        }
    }

    /** The photo could not be taken: the worker is asked to take it again. */
    public final void onCaptureFailed(androidx.camera.core.ImageCaptureException exception) {
        crash.CrashReporter.getInstance().recordException(exception);
        // tempPath is the message text when it is set, otherwise the exception's own message; if
        // both are null, no toast is shown.
        String message = this.tempPath != null ? this.tempPath : exception.getMessage();
        if (message != null) {
            android.widget.Toast.makeText(getApplicationContext(), message, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    private void showCapturedPhoto(File saved, Bitmap preview, boolean unclear) {
        // The file and the blur flag are stored even when the activity is finishing; only the view
        // changes are skipped in that case.
        this.croppedFile = saved;
        this.isCropped = unclear;
        SlotCardBinding binding = this.binding;
        if (binding == null || isFinishing()) {
            return;
        }
        DetailScreenBinding camera = (DetailScreenBinding) binding.firstObject;
        ImageView photoView = (ImageView) camera.secondaryButton;
        // If there is no preview bitmap, because the photo could not be read or an error occurred,
        // the photo view is still shown, just without a new image.
        if (preview != null) {
            photoView.setImageBitmap(preview);
        }
        photoView.setVisibility(View.VISIBLE);
        // Hiding the preview and the action button and showing the two text views switches the
        // screen from capture to review.
        camera.contentLayout.setVisibility(View.GONE);
        camera.actionButton.setVisibility(View.GONE);
        camera.subtitleText.setVisibility(View.VISIBLE);
        ((View) camera.footerText).setVisibility(View.VISIBLE);
        // savedPath is the text shown for a blurry photo; if it is unset, no message appears.
        if (unclear && this.savedPath != null) {
            android.widget.Toast.makeText(getApplicationContext(), this.savedPath, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** The blur limit from the app settings ("blur_threshold"), else DEFAULT_BLUR_THRESHOLD. */
    private int blurThreshold() {
        android.content.SharedPreferences prefs = app.tls.PrefsHolder.prefs;
        // The settings are JSON under saathi_settings and are parsed with Gson on every call. A
        // missing store, a missing key, a null parse result or a null blur threshold all fall back
        // to 40.
        String json = prefs != null ? prefs.getString("saathi_settings", null) : null;
        if (json != null) {
            try {
                com.welrotix.saathi.data.models.response.profile.SaathiSettings settings =
                        new com.google.gson.Gson().fromJson(json, com.welrotix.saathi.data.models.response.profile.SaathiSettings.class);
                if (settings != null && settings.getBlurThreshold() != null) {
                    return settings.getBlurThreshold();
                }
            } catch (RuntimeException ignored) {
                // Unreadable settings: the default limit applies.
            }
        }
        return DEFAULT_BLUR_THRESHOLD;
    }

    /**
     * How sharp a photo is: the variance of the Laplacian of its grey image, on a copy at most 512
     * px on its longer side. Blurry photos have few edges, so a low variance.
     */
    public static double sharpness(Bitmap bitmap) {
        // Only shrinks, never enlarges: 4000 x 3000 gives a scale of 0.128 and a 512 x 384 copy,
        // while 100 x 50 keeps a scale of 1 and stays as it is.
        float scale = Math.min(1f, 512f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        // At least 3 px on each side leaves one interior pixel, so count below is never 0.
        int width = Math.max(3, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(3, Math.round(bitmap.getHeight() * scale));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        double[] grey = new double[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // BT.601 luma weights on the red, green and blue bytes; alpha is ignored.
            grey[i] = 0.299 * ((p >> 16) & 0xff) + 0.587 * ((p >> 8) & 0xff) + 0.114 * (p & 0xff);
        }
        double sum = 0;
        double sumOfSquares = 0;
        int count = 0;
        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                int i = y * width + x;
                // A four-neighbour Laplacian over interior pixels only, because border pixels lack
                // a neighbour on one side.
                double laplacian = grey[i - width] + grey[i + width] + grey[i - 1] + grey[i + 1] - 4 * grey[i];
                sum += laplacian;
                sumOfSquares += laplacian * laplacian;
                count++;
            }
        }
        double mean = sum / count;
        // The variance is the mean of the squares minus the square of the mean. A flat grey image
        // gives 0 at every pixel, so its sharpness is 0 and, with the default limit of 40, it
        // counts as blurry.
        return sumOfSquares / count - mean * mean;
    }
}
