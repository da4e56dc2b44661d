/*
 * Click handler for the controls of the sign-in error dialog. It opens a store page through a VIEW
 * intent started from the fragment's activity, then closes the dialog held in the DialogContainer.
 * Tag 0 and every other tag run the same steps.
 */
package app.signin.accountdetails;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welrotix.saathi.data.models.others.DialogContainer;
import com.welrotix.saathi.presentation.features.sign_in.views.fragments.SignInFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Tag from the creator, which is SendOtpHandler with 0 or 1. It picks a switch branch but not
     * the behaviour.
     */
    public final int type_id;
    public final SignInFragment delegate;
    public final DialogContainer mapBuilder;


    public DialogClickListener(SignInFragment signinfgragment, DialogContainer dialogContainer, int i) {
        this.type_id = i;
        this.delegate = signinfgragment;
        this.mapBuilder = dialogContainer;
    }

    @Override
    public final void onClick(View v) {
        int id = this.type_id;
        DialogContainer cont = this.mapBuilder;
        SignInFragment fragment = this.delegate;
        switch (id) {
            case 0: {
                int i = SignInFragment.DEFAULT_ZERO;
                // Throws NullPointerException if the fragment is null, before any intent is built.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Open the store page of the worker app
                Intent intent = new Intent("android.intent.action.VIEW");
                String url = "market://details?id=com.example.worker";
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                // requireActivity throws IllegalStateException once the fragment is detached, and
                // startActivity throws ActivityNotFoundException when no app handles the link. In
                // either case the dialog stays open, because dismissal comes after this call.
                fragment.requireActivity().startActivity(intent);
                Dialog dialog = cont.getDialog();
                Intrinsics.checkNotNullParameter(dialog, "<this>");
                // Dismisses only while the dialog is visible, so a dialog that is already closed
                // is left alone.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                break;
            }
            default: {
                int j = SignInFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent("android.intent.action.VIEW");
                String url = "market://details?id=com.example.worker";
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                fragment.requireActivity().startActivity(intent);
                Dialog dialog = cont.getDialog();
                Intrinsics.checkNotNullParameter(dialog, "<this>");
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                break;
            }
        }
    }
}
