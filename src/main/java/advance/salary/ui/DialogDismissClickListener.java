/*
 * Dismisses the dialog held by a DialogContainer when a view is clicked. Every $Key value,
 * including values above 2, ends the same way: if getDialog() reports the dialog as showing it is
 * dismissed, and otherwise the click does nothing.
 */
package advance.salary.ui;

import android.app.Dialog;
import android.view.View;

import com.welrotix.saathi.data.models.others.DialogContainer;
import com.welrotix.saathi.presentation.features.advance_salary.views.fragments.RequestAdvanceFragment;
import com.welrotix.saathi.presentation.features.splash.views.fragments.SplashFragment;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int $Key;
    public final DialogContainer $fromHiltContext;

    public DialogDismissClickListener(DialogContainer dialogContainer, int i) {
        this.$Key = i;
        this.$fromHiltContext = dialogContainer;
    }

    @Override
    public final void onClick(View view) {
        DialogContainer dialogContainer = this.$fromHiltContext;
        Dialog dialog;
        switch (this.$Key) {
            // Keys 0 and 1 read the dialog once into a local. Keys 2 and higher call getDialog()
            // twice, so they depend on both calls returning the same dialog.
            case 0:
                int requestDefaultValue = RequestAdvanceFragment.DEFAULT_VALUE;
                dialog = dialogContainer.getDialog();
                // Checking isShowing first makes a click on a dialog that is already closed a
                // no-op.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            case 1:
                int splashDefaultValue = SplashFragment.DEFAULT_VALUE;
                dialog = dialogContainer.getDialog();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            case 2:
                if (dialogContainer.getDialog().isShowing()) {
                    dialogContainer.getDialog().dismiss();
                }
                return;
            default:
                if (dialogContainer.getDialog().isShowing()) {
                    dialogContainer.getDialog().dismiss();
                }
                return;
        }
    }
}
