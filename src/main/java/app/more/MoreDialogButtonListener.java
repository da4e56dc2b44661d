/*
 * Handles the buttons of the More screen's dialogs, with the variant passed to the constructor
 * choosing the action. Variants 0 and 1 answer the callback-request prompt: both pass the answer
 * to MoreFragment.trackCallBackRequest, 1 also starts SubmitRequestCoroutine on the view model's
 * scope, and both then close the dialog. Variant 2 takes a profile photo with the camera, and
 * variant 3, like any unlisted value, picks one from the gallery. Each of these first checks
 * permission state and then launches a picker, shows a rationale or does nothing.
 * MoreOptionsClickListener builds the dialog that uses variants 2 and 3.
 */
package app.more;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import app.arrays.ArrayUtils;
import app.coroutines.CoroutineUtils;
import app.dispatchers.CoroutineDispatchers;
import app.helpers.NavigationHelper;
import androidx.activity.result.PickVisualMediaRequest;
import app.more.coroutines.SubmitRequestCoroutine;
import app.scheduler.BackgroundDispatcher;
import app.scope.LaunchScope;
import app.ui.binding.ButtonCardBinding;
import app.utils.SaathiUtils;

import com.welrotix.saathi.data.models.others.DialogContainer;
import com.welrotix.saathi.data.models.requests.more.RequestCallback;
import com.welrotix.saathi.presentation.features.image_upload.views.activities.ImageUploadActivity;
import com.welrotix.saathi.presentation.features.more.viewmodels.MoreViewModel;
import com.welrotix.saathi.presentation.features.more.views.fragments.MoreFragment;

import java.util.ArrayList;

public final class MoreDialogButtonListener implements View.OnClickListener {
    /**
     * 0 and 1 are the callback prompt's no and yes buttons, 2 is the camera choice, and every
     * other value is the gallery choice.
     */
    public final int variant;
    public final MoreFragment fragment;
    /**
     * The dialog this button sits in; each branch that completes its action dismisses it through
     * this container.
     */
    public final DialogContainer dialogContainer;

    public MoreDialogButtonListener(MoreFragment moreFragment, DialogContainer dialogContainer, int variant) {
        this.variant = variant;
        this.fragment = moreFragment;
        this.dialogContainer = dialogContainer;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        DialogContainer dialogContainer = this.dialogContainer;
        MoreFragment moreFragment = this.fragment;
        switch (variant) {
            case 0: {
                int flag = MoreFragment.initialFlag;
                j4.a_2.n(moreFragment, "this$0");
                j4.a_2.n(dialogContainer, "$this_apply");
                MoreFragment.trackCallBackRequest("no");
                Dialog dialog = dialogContainer.getDialog();
                j4.a_2.n(dialog, "<this>");
                // Dismissed only while showing; otherwise the click just ends.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 1: {
                int flag = MoreFragment.initialFlag;
                j4.a_2.n(moreFragment, "this$0");
                j4.a_2.n(dialogContainer, "$this_apply");
                MoreFragment.trackCallBackRequest("yes");
                // Marks the request as coming from the app's More screen, with the third argument
                // left null.
                RequestCallback requestCallback = new RequestCallback("saathi_app", "more", null);
                MoreViewModel moreViewModel = moreFragment.getMoreViewModel();
                AppCompatButton appCompatButton = ((ButtonCardBinding) dialogContainer.getBinding()).negativeButton;
                moreViewModel.getClass();
                // The job runs in the view model's scope with the background dispatcher combined
                // with the view model's exception handler. The dialog binding's negative button
                // goes to SubmitRequestCoroutine along with the request.
                LaunchScope scope = androidx.lifecycle.l0_2.f(moreViewModel);
                BackgroundDispatcher dispatcher = CoroutineDispatchers.background;
                dispatcher.getClass();
                CoroutineUtils.launch$default(scope, CoroutineUtils.combine(dispatcher, moreViewModel.exceptionHandler), 0, new SubmitRequestCoroutine(moreViewModel, appCompatButton, requestCallback, null), 2);
                Dialog dialog = dialogContainer.getDialog();
                j4.a_2.n(dialog, "<this>");
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 2: {
                int flag = MoreFragment.initialFlag;
                j4.a_2.n(moreFragment, "this$0");
                // Camera path. With "do_not_show_permission_dialog" the upload screen opens at
                // once. With "system_dialog_not_shown" a camera rationale is shown and the dialog
                // stays open. Any other state returns with nothing done.
                String permissionState = moreFragment.resolvePermissionState(new String[]{"android.permission.CAMERA"});
                if (j4.a_2.e(permissionState, "do_not_show_permission_dialog")) {
                    // ImageUploadActivity is told to use the camera for a profile picture, with
                    // the blur check and cropping turned off. Its result comes back to the
                    // fragment under request code 101.
                    Intent intent = new Intent(moreFragment.requireActivity(), ImageUploadActivity.class);
                    intent.putExtra("upload_type", "camera");
                    intent.putExtra("image_type", "profile_picture_image");
                    intent.putExtra("blur_check_enabled", false);
                    intent.putExtra("camera_cropping_enabled", false);
                    moreFragment.startActivityForResult(intent, 101);
                    Dialog dialog = dialogContainer.getDialog();
                    j4.a_2.n(dialog, "<this>");
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                        return;
                    }
                } else {
                    if (!j4.a_2.e(permissionState, "system_dialog_not_shown")) return;
                    FragmentActivity fragmentActivity = moreFragment.requireActivity();
                    j4.a_2.m(fragmentActivity, "requireActivity(...)");
                    NavigationHelper.showPermissionRationale(fragmentActivity, "camera");
                }
                return;
            }
        }
        // Gallery path, reached by variant 3 and by any value the switch does not list.
        int flag = MoreFragment.initialFlag;
        j4.a_2.n(moreFragment, "this$0");
        Context context = moreFragment.requireContext();
        j4.a_2.m(context, "requireContext(...)");
        // The media permissions are copied into a list because getMediaPermissionState takes a
        // list.
        String[] permissions = SaathiUtils.getMediaPermissions();
        ArrayList<String> permissionList = new ArrayList<String>();
        ArrayUtils.addAll(permissionList, permissions);
        String permissionState = SaathiUtils.getMediaPermissionState(context, permissionList);
        // Three outcomes by state. "selective_permission" opens the fragment's
        // mediaPickerLauncher, "full_permission" opens a system chooser, and any other state may
        // lead to a rationale. Only the first two dismiss the dialog.
        if (j4.a_2.e(permissionState, "selective_permission")) {
            PickVisualMediaRequest mediaPickerRequest = com.bumptech.glide.f_2.a();
            moreFragment.mediaPickerLauncher.launch(mediaPickerRequest);
            Dialog dialog = dialogContainer.getDialog();
            j4.a_2.n(dialog, "<this>");
            if (dialog.isShowing()) {
                dialog.dismiss();
                return;
            }
        } else if (j4.a_2.e(permissionState, "full_permission")) {
            // Asks for one image of any image type; the result returns to the fragment under
            // galleryRequestCode.
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
            moreFragment.startActivityForResult(Intent.createChooser(intent, "Select Image for Profile Picture"), moreFragment.galleryRequestCode);
            Dialog dialog = dialogContainer.getDialog();
            j4.a_2.n(dialog, "<this>");
            if (dialog.isShowing()) {
                dialog.dismiss();
                return;
            }
        } else {
            // The state is resolved again through resolvePermissionState on the same permissions.
            // A storage rationale shows only for "system_dialog_not_shown"; any other result ends
            // the click with the dialog still open.
            if (!j4.a_2.e(moreFragment.resolvePermissionState(SaathiUtils.getMediaPermissions()), "system_dialog_not_shown")) return;
            FragmentActivity activity = moreFragment.requireActivity();
            j4.a_2.m(activity, "requireActivity(...)");
            NavigationHelper.showPermissionRationale(activity, "storage");
            return;
        }
    }
}
