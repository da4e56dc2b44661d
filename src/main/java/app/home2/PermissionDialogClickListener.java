/*
 * Handles clicks for a permission-gated profile picture choice in the home fragment: action 0 uses
 * the camera, and any other action picks from storage. Each branch reads the current permission
 * state and, when access allows, starts the matching capture or pick flow. Only after that does it
 * dismiss the dialog held in DialogContainer. When the state says the system prompt was not shown,
 * it opens the app's permission settings dialog and leaves this dialog open. Results come back to
 * the fragment through request codes or pickImagesLauncher.
 */
package app.home2;

import androidx.activity.result.PickVisualMediaRequest;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import collections.CollectionUtils;

import com.welrotix.saathi.data.models.others.DialogContainer;
import com.welrotix.saathi.presentation.features.home.views.fragments.HomeFragment;
import com.welrotix.saathi.presentation.features.image_upload.views.activities.ImageUploadActivity;

import helpers.NavigationHelper;

import java.util.ArrayList;

import app.utils.SaathiUtils;

public final class PermissionDialogClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment homeFragment;
    public final DialogContainer dialogContainer;

    public PermissionDialogClickListener(HomeFragment homeFragment, DialogContainer dialogContainer, int action) {
        this.action = action;
        this.homeFragment = homeFragment;
        this.dialogContainer = dialogContainer;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DialogContainer dialogContainer = this.dialogContainer;
        HomeFragment homeFragment = this.homeFragment;
        switch (action) {
            case 0:
                int i2 = HomeFragment.STABLE;
                j4.a_2.n(homeFragment, "this$0");
                // checkPermissions receives only the CAMERA permission, and its string result
                // picks the branch.
                String cameraPermissionState = homeFragment.checkPermissions(new String[]{"android.permission.CAMERA"});
                // Only "do_not_show_permission_dialog" leads to the camera. The result returns
                // under request code 101, with blur checking and cropping turned off.
                if (j4.a_2.e(cameraPermissionState, "do_not_show_permission_dialog")) {
                    Intent intent = new Intent(homeFragment.requireActivity(), ImageUploadActivity.class);
                    intent.putExtra("upload_type", "camera");
                    intent.putExtra("image_type", "profile_picture_image");
                    intent.putExtra("blur_check_enabled", false);
                    intent.putExtra("camera_cropping_enabled", false);
                    homeFragment.startActivityForResult(intent, 101);
                    Dialog dialog = dialogContainer.getDialog();
                    j4.a_2.n(dialog, "<this>");
                    // The dialog is dismissed after the activity starts, and only if it is still
                    // showing, so an already closed dialog is left alone.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else if (j4.a_2.e(cameraPermissionState, "system_dialog_not_shown")) {
                    FragmentActivity requireActivity = homeFragment.requireActivity();
                    j4.a_2.m(requireActivity, "requireActivity(...)");
                    NavigationHelper.showPermissionSettingsDialog(requireActivity, "camera");
                    return;
                }
                return;
            default:
                int i3 = HomeFragment.STABLE;
                j4.a_2.n(homeFragment, "this$0");
                Context requireContext = homeFragment.requireContext();
                j4.a_2.m(requireContext, "requireContext(...)");
                String[] storagePermissions = SaathiUtils.getStoragePermissions();
                ArrayList arrayList = new ArrayList<>();
                CollectionUtils.addAll(arrayList, storagePermissions);
                // The storage state comes from SaathiUtils.getPermissionState over a list copy of
                // getStoragePermissions, and three outcomes are tried in order.
                String storagePermissionState = SaathiUtils.getPermissionState(requireContext, arrayList);
                if (j4.a_2.e(storagePermissionState, "selective_permission")) {
                    // "selective_permission" launches the fragment's pickImagesLauncher with a
                    // request from com.bumptech.glide.f_2.a, and the result arrives through that
                    // launcher.
                    PickVisualMediaRequest request = com.bumptech.glide.f_2.a();
                    homeFragment.pickImagesLauncher.launch(request);
                    Dialog dialog2 = dialogContainer.getDialog();
                    j4.a_2.n(dialog2, "<this>");
                    if (dialog2.isShowing()) {
                        dialog2.dismiss();
                    }
                } else if (j4.a_2.e(storagePermissionState, "full_permission")) {
                    Intent intent2 = new Intent("android.intent.action.GET_CONTENT");
                    intent2.setType("image/*");
                    intent2.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
                    homeFragment.startActivityForResult(Intent.createChooser(intent2, "Select Image for Profile Picture"), homeFragment.galleryRequestCode);
                    Dialog dialog3 = dialogContainer.getDialog();
                    j4.a_2.n(dialog3, "<this>");
                    if (dialog3.isShowing()) {
                        dialog3.dismiss();
                    }
                } else if (j4.a_2.e(homeFragment.checkPermissions(SaathiUtils.getStoragePermissions()), "system_dialog_not_shown")) {
                    FragmentActivity requireActivity2 = homeFragment.requireActivity();
                    j4.a_2.m(requireActivity2, "requireActivity(...)");
                    NavigationHelper.showPermissionSettingsDialog(requireActivity2, "storage");
                    return;
                }
                return;
        }
    }
}
