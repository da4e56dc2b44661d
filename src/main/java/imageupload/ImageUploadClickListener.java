/*
 * Handles the buttons of the image upload screen through one listener class whose constructor code
 * picks the action. Code 0 deletes the pending capture file and closes the screen; code 1 logs a
 * click_image event and starts a capture into a new timestamped JPEG in the activity's mediaDir;
 * code 2 either toasts the blur message or returns the cropped file's path as the activity result
 * and closes; code 3 just closes; any other code switches the camera selector and restarts the
 * camera. All state it reads or writes lives on the ImageUploadActivity passed in.
 */
package imageupload;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import c0.i_2;

import com.welrotix.saathi.presentation.features.image_upload.views.activities.ImageUploadActivity;

import e6.O_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

import m8.g_2;

import n8.x_2;

import org.json.JSONObject;

import app.util3.SharedUtils;

import x.P_2;
import x.S_2;
import x.p_2;

public final class ImageUploadClickListener implements View.OnClickListener {

    /**
     * Action code fixed at construction; ImageUploadObserver passes 0 for coverImage, 1 for
     * actionButton, 2 for footerText and 3 for the gallery page's sixthView, and any value outside
     * 0 to 3 falls to the camera toggle.
     */
    public final int baseMetrics;

    /**
     * Activity whose fields imageFile, mediaDir, imageCapture, croppedFile, cameraSelector,
     * isCropped and pendingPath this listener reads and updates.
     */
    public final ImageUploadActivity userService;

    public ImageUploadClickListener(ImageUploadActivity service, int type) {
        baseMetrics = type;
        userService = service;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        switch (baseMetrics) {
            case 0:
                {
                    // Delete the captured file, if any, before closing
                    File imageFile = userService.imageFile;
                    // imageFile is only assigned once a capture has been requested, so closing
                    // before any capture skips deletion; an exception from delete is caught and
                    // passed to M4.c_2.a().c, so finish still runs.
                    if (imageFile != null) {
                        if (imageFile.exists()) {
                            try {
                                imageFile.delete();
                            } catch (Exception e) {
                                M4.c_2.a().c(e);
                            }
                        }
                    }

                    userService.finish();
                }
                return;

            case 1:
                {
                    HashMap trackMap = x_2.x(
                            new g_2("screen_name", "camera_gallery_page"),
                            new g_2(
                                    "image_type",
                                    userService.getIntent().getStringExtra(
                                            "image_type"
                                    )
                            )
                    );
                    O_2 mixpanel =
                            SharedUtils.getApplication().getMixpanel();
                    // The click_image event is sent only when k() returns false; its properties
                    // are the screen name and the image_type extra from the launching intent.
                    if (!mixpanel.k()) {
                        try {
                            mixpanel.o(
                                    "click_image",
                                    new JSONObject(trackMap)
                            );
                        } catch (NullPointerException e) {
                            // Building the JSONObject from the map throws NullPointerException for
                            // a null key; that case is logged and the capture below still goes
                            // ahead.
                            x.d_2.I(
                                    "MixpanelAPI.API",
                                    "Can't have null keys in the properties of trackMap!"
                            );
                        }
                    }

                    S_2 imageCaptureManager =
                            userService.imageCapture;
                    // While imageCapture is null the tap does nothing: no file is created and
                    // imageFile keeps its previous value.
                    if (imageCaptureManager != null) {
                        S_2 imgCapture = imageCaptureManager;
                        File outputDirectory = userService.mediaDir;
                        if (outputDirectory == null) {
                            j4.a_2.a0("outputDirectory");
                        }
                        // The name is the current time to the millisecond, formatted with
                        // Locale.US so the digits stay ASCII under any device locale; two captures
                        // in the same millisecond would get the same name.
                        File photoFile = new File(
                                outputDirectory,
                                (new SimpleDateFormat(
                                        "yyyy-MM-dd-HH-mm-ss-SSS",
                                        Locale.US
                                )).format(System.currentTimeMillis())
                                        + ".jpg"
                        );
                        // Stored before the capture is requested because
                        // ActivityHolder.onImageSaved only calls onPhotoCaptured, leaving the
                        // activity to find the photo through imageFile; code 0 deletes this same
                        // file.
                        userService.imageFile = photoFile;
                        File file = photoFile;
                        // The ActivityHolder routes success to activity.onPhotoCaptured and
                        // failure to activity.onCaptureFailed, using the executor obtained for the
                        // activity.
                        imgCapture.H(
                                new P_2(file, null, null, null, null, null),
                                i_2.getMainExecutor(userService),
                                new ActivityHolder(userService)
                        );
                    }
                }
                return;
            case 2:
                {
                    // When isCropped is set, save does not close the screen: it toasts
                    // pendingPath, which ImageUploadObserver fills from the image_blurry
                    // translation, and shows nothing if that text is null.
                    if (userService.isCropped) {
                        if (userService.pendingPath != null) {
                            Toast.makeText(
                                    userService.getApplicationContext(),
                                    userService.pendingPath,
                                    Toast.LENGTH_SHORT
                            ).show();
                        }
                    } else {

                        HashMap trackMap = x_2.x(
                                new g_2("screen_name", "camera_gallery_page"),
                                new g_2(
                                        "image_type",
                                        userService.getIntent().getStringExtra(
                                                "image_type"
                                        )
                                )
                        );
                        O_2 mixpanel =
                                SharedUtils.getApplication()
                                        .getMixpanel();
                        // Same tracking rule as the capture event, under the name save_image.
                        if (!mixpanel.k()) {
                            try {
                                mixpanel.o(
                                        "save_image",
                                        new JSONObject(trackMap)
                                );
                            } catch (NullPointerException e) {
                                x.d_2.I(
                                        "MixpanelAPI.API",
                                        "Can't have null keys in the properties of trackMap!"
                                );
                            }
                        }


                        // The image_type extra picks the result key: aadhar_front_image gives
                        // aadhar_front_data, aadhar_back_image gives aadhar_back_data, pan_image
                        // gives pan_image_data and profile_picture_image gives
                        // profile_picture_data. The value is croppedFile's absolute path, or null
                        // when croppedFile is null. For any other image_type no result is set
                        // here, yet the screen still closes.
                        if (j4.a_2.e(
                                userService.getIntent()
                                        .getStringExtra("image_type"),
                                "aadhar_front_image"
                        )) {
                            Intent resultIntent = new Intent();

                            File file = userService.croppedFile;
                            resultIntent.putExtra(
                                    "aadhar_front_data",
                                    file != null ? file.getAbsolutePath() : null
                            );
                            userService.setResult(
                                    Activity.RESULT_OK,
                                    resultIntent
                            );


                        } else if (j4.a_2.e(
                                userService.getIntent()
                                        .getStringExtra("image_type"),
                                "aadhar_back_image"
                        )) {
                            Intent resultIntent = new Intent();

                            File file = userService.croppedFile;
                            resultIntent.putExtra(
                                    "aadhar_back_data",
                                    file != null ? file.getAbsolutePath() : null
                            );
                            userService.setResult(
                                    Activity.RESULT_OK,
                                    resultIntent
                            );
                        } else if (j4.a_2.e(
                                userService.getIntent()
                                        .getStringExtra("image_type"),
                                "pan_image"
                        )) {
                            Intent resultIntent = new Intent();

                            File file = userService.croppedFile;
                            resultIntent.putExtra(
                                    "pan_image_data",
                                    file != null ? file.getAbsolutePath() : null
                            );
                            userService.setResult(
                                    Activity.RESULT_OK,
                                    resultIntent
                            );
                        } else if (j4.a_2.e(
                                userService.getIntent()
                                        .getStringExtra("image_type"),
                                "profile_picture_image"
                        )) {
                            Intent resultIntent = new Intent();

                            File file = userService.croppedFile;
                            resultIntent.putExtra(
                                    "profile_picture_data",
                                    file != null ? file.getAbsolutePath() : null
                            );
                            userService.setResult(
                                    Activity.RESULT_OK,
                                    resultIntent
                            );
                        }

                        // Reached by every branch of the not-cropped path, including an unmatched
                        // image_type.
                        userService.finish();
                    }
                }

                return;


            case 3:
                {
                    // Closes without touching imageFile or setting a result; the gallery page
                    // wires this code to its sixthView.
                    userService.finish();
                }


                return;
            default:
                {
                    // Toggle between the back (p_2.c) and the front (p_2.b) camera
                    p_2 currentCameraSelector =
                            userService.cameraSelector;
                    if (currentCameraSelector == null) {
                        j4.a_2.a0(
                                "cameraSelector"
                        );
                    }

                    // The selector flips through two checks: when j4.a_2.e(current, p_2.c) is
                    // true, cameraType is "front" and the new selector is p_2.b; otherwise
                    // cameraType is "back" and the new selector is p_2.c. So any selector other
                    // than p_2.c ends on p_2.c.
                    String cameraType = j4.a_2.e(
                            currentCameraSelector,
                            p_2.c
                    ) ? "front" : "back";
                    p_2 newCameraSelector =
                            j4.a_2.e(cameraType, "back")
                                    ? p_2.c
                                    : p_2.b;
                    userService.cameraSelector = newCameraSelector;
                    // The new selector is stored on the activity before startCamera is called.
                    userService.startCamera();
                }
                return;
        }
    }

}
