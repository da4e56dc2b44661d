/*
 * Handles taps on the two ways of supplying a PAN image from the KYC screen's dialog: mode 0 opens
 * ImageUploadActivity for a camera capture, and any other mode picks an image from storage. Both
 * paths first get a permission status string and launch only on the value that allows it. When the
 * status is system_dialog_not_shown, the user is sent to the app's permission settings instead.
 * The dialog held by the DialogContainer is dismissed only after a launch, and results return to
 * the fragment, not to this listener.
 */
package app.kyc.handlers;

import app.common.NavigationHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.activity.result.PickVisualMediaRequest;
import app.permissions.PermissionUtils;
import app.runtime.Intrinsics;
import app.util.CollectionUtils;

import com.welrotix.saathi.data.models.others.DialogContainer;
import com.welrotix.saathi.presentation.features.image_upload.views.activities.ImageUploadActivity;
import com.welrotix.saathi.presentation.features.kyc.views.fragments.KycFragment;

import java.util.ArrayList;

public final class ImageSourceClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the camera path, and every other value is the storage
     * path.
     */
    public final int mode;

    public final KycFragment fragment;
    public final DialogContainer dialogContainer;

    public ImageSourceClickListener(KycFragment kycFragment, DialogContainer dialogContainer, int i) {
        this.mode = i;
        this.fragment = kycFragment;
        this.dialogContainer = dialogContainer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Capture the PAN image with the camera
                String status = fragment.checkPermissions(new String[]{"android.permission.CAMERA"});
                // Only this status launches the camera screen; any status other than this and
                // system_dialog_not_shown does nothing here.
                if (Intrinsics.areEqual(status, "do_not_show_permission_dialog")) {
                    Intent intent = new Intent(fragment.requireActivity(), ImageUploadActivity.class);
                    intent.putExtra("upload_type", "camera");
                    intent.putExtra("image_type", "pan_image");
                    intent.putExtra("camera_cropping_enabled", true);
                    intent.putExtra("blur_check_enabled", true);
                    // The activity is started from the fragment with request code 101, so the
                    // result goes to the fragment's onActivityResult. The extras ask
                    // ImageUploadActivity for a cropped, blur-checked PAN image from the camera.
                    fragment.startActivityForResult(intent, 101);
                    // The source dialog closes only after a launch; on the settings path it stays
                    // open.
                    Dialog dialog = dialogContainer.getDialog();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else if (Intrinsics.areEqual(status, "system_dialog_not_shown")) {
                    FragmentActivity activity = fragment.requireActivity();
                    NavigationHelper.openPermissionSettings(activity, "camera");
                }
                return;
            }
            default: {
                // Pick the PAN image from storage
                Context context = fragment.requireContext();
                String[] storagePermissions = PermissionUtils.getStoragePermissions();
                ArrayList<String> permissions = new ArrayList<>();
                // The storage permission array is copied into a list because getAccessLevel is
                // called with a list.
                CollectionUtils.addAll(permissions, storagePermissions);
                String accessLevel = PermissionUtils.getAccessLevel(context, permissions);
                // selective_permission uses the fragment's media picker launcher, full_permission
                // uses a GET_CONTENT chooser, and any other level falls through to a fresh
                // permission check.
                if (Intrinsics.areEqual(accessLevel, "selective_permission")) {
                    PickVisualMediaRequest request = com.bumptech.glide.f_2.a();
                    fragment.imagePickerLauncher.launch(request);
                    Dialog dialog = dialogContainer.getDialog();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else if (Intrinsics.areEqual(accessLevel, "full_permission")) {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("image/*");
                    // ALLOW_MULTIPLE set to false limits the chooser to a single image, and the
                    // result comes back under fragment.pickImageRequestCode.
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
                    fragment.startActivityForResult(Intent.createChooser(intent, "Select Image for PAN"), fragment.pickImageRequestCode);
                    Dialog dialog = dialogContainer.getDialog();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else if (Intrinsics.areEqual(fragment.checkPermissions(PermissionUtils.getStoragePermissions()), "system_dialog_not_shown")) {
                    FragmentActivity activity = fragment.requireActivity();
                    NavigationHelper.openPermissionSettings(activity, "storage");
                }
                return;
            }
        }
    }
}
