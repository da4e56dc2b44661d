/*
 * Handles clicks on the More screen, with the constructor's variant choosing the action. Variant 0
 * opens the fragment's options dialog. Variant 1 builds and shows a two-choice photo dialog unless
 * the saved settings' isTempStaffing is TRUE. Every other value is the logout prompt's "no"
 * button, which records that answer and closes the fragment's own dialog. The photo dialog wires
 * its two rows to MoreDialogButtonListener variants 2 and 3, which share one DialogContainer so
 * either can close it.
 */
package app.more;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.tls.PrefsHolder;
import app.ui.binding.CardTextBinding;

import com.welrotix.saathi.data.models.others.DialogContainer;
import com.welrotix.saathi.data.models.response.profile.SaathiSettings;
import com.welrotix.saathi.presentation.features.more.views.fragments.MoreFragment;

import java.util.HashMap;

public final class MoreOptionsClickListener implements View.OnClickListener {
    public final int variant;
    public final MoreFragment fragment;

    public MoreOptionsClickListener(MoreFragment moreFragment, int variant) {
        this.variant = variant;
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        MoreFragment moreFragment = this.fragment;
        switch (variant) {
            case 0: {
                int flag = MoreFragment.initialFlag;
                j4.a_2.n(moreFragment, "this$0");
                moreFragment.showOptionsDialog();
                return;
            }
            case 1: {
                int flag = MoreFragment.initialFlag;
                j4.a_2.n(moreFragment, "this$0");
                // Settings come from the string stored under "saathi_settings" in
                // PrefsHolder.prefs. When prefs is null the branch skips to a call that always
                // ends by throwing.
                SharedPreferences sharedPreferences = PrefsHolder.prefs;
                if (sharedPreferences != null) {
                    // Only when isTempStaffing matches Boolean.TRUE does the click end here with
                    // no dialog.
                    SaathiSettings saathiSettings = (SaathiSettings) androidx.lifecycle.t0_2.j(SaathiSettings.class, sharedPreferences.getString("saathi_settings", null));
                    if (j4.a_2.e(saathiSettings.isTempStaffing(), Boolean.TRUE)) return;
                    Activity activity = moreFragment.requireActivity();
                    j4.a_2.m(activity, "requireActivity(...)");
                    // The dialog can be cancelled, has a transparent window background and also
                    // closes on an outside touch; its content is the inflated CardTextBinding
                    // root.
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(1);
                    dialog.setCancelable(true);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    dialog.setCanceledOnTouchOutside(true);
                    CardTextBinding cardTextBinding = CardTextBinding.inflate(activity.getLayoutInflater());
                    dialog.setContentView(cardTextBinding.rootView);
                    // Pairing the dialog with its binding lets the row listeners below reach both
                    // the views and the dialog they must dismiss.
                    DialogContainer dialogContainer = new DialogContainer(dialog, cardTextBinding);
                    CardTextBinding titleTextBinding = (CardTextBinding) dialogContainer.getBinding();
                    TextView textView = titleTextBinding != null ? titleTextBinding.titleView : null;
                    if (textView != null) {
                        // Row labels come from the fragment's eventParams map under
                        // "take_a_picture" and "upload_from_gallery"; if the map is null the text
                        // is set to null.
                        HashMap eventParams = moreFragment.eventParams;
                        textView.setText(eventParams != null ? (String) eventParams.get("take_a_picture") : null);
                    }
                    CardTextBinding titleClickBinding = (CardTextBinding) dialogContainer.getBinding();
                    if (titleClickBinding != null) {
                        View titleView = titleClickBinding.titleView;
                        if (titleView != null) {
                            // The title row leads to the camera flow, MoreDialogButtonListener
                            // variant 2.
                            titleView.setOnClickListener(new MoreDialogButtonListener(moreFragment, dialogContainer, 2));
                        }
                    }
                    CardTextBinding subtitleTextBinding = (CardTextBinding) dialogContainer.getBinding();
                    TextView subtitleView = subtitleTextBinding != null ? subtitleTextBinding.subtitleView : null;
                    if (subtitleView != null) {
                        HashMap eventParams = moreFragment.eventParams;
                        subtitleView.setText(eventParams != null ? (String) eventParams.get("upload_from_gallery") : null);
                    }
                    CardTextBinding subtitleClickBinding = (CardTextBinding) dialogContainer.getBinding();
                    if (subtitleClickBinding != null) {
                        View subtitleClickView = subtitleClickBinding.subtitleView;
                        if (subtitleClickView != null) {
                            // The subtitle row leads to the gallery flow, variant 3.
                            subtitleClickView.setOnClickListener(new MoreDialogButtonListener(moreFragment, dialogContainer, 3));
                        }
                    }
                    Dialog containerDialog = dialogContainer.getDialog();
                    if (containerDialog == null) return;
                    containerDialog.show();
                    return;
                }
                j4.a_2.a0("prefs");
                throw null;
            }
        }
        // Default branch, the logout prompt's no button. It closes moreFragment.dialogContainer,
        // not a dialog built here, and only when that container and its dialog exist and the
        // dialog is showing.
        int flag = MoreFragment.initialFlag;
        j4.a_2.n(moreFragment, "this$0");
        MoreFragment.trackLogoutConfirmation("no");
        DialogContainer container = moreFragment.dialogContainer;
        if (container != null) {
            Dialog dialog = container.getDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
