/*
 * Handles taps on the new-referral screen, with the behavior chosen by the action code given at
 * construction: code 0 checks whether a permission rationale should be shown for the fragment's
 * permissions and, if not, opens the permission settings dialog labelled "Contacts", while every
 * other code submits the form's name, phone and email text.
 */
package referral.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welrotix.saathi.presentation.features.referrals.views.fragments.NewReferralFragment;

import checks.RuntimeChecks;
import navigation.NavigationHelper;
import permissions.PermissionUtils;

public final class NewReferralClickListener implements View.OnClickListener {
   public final int action;
   public final NewReferralFragment fragment;

   public NewReferralClickListener(NewReferralFragment newReferralFragment, int action) {
      this.action = action;
      this.fragment = newReferralFragment;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      NewReferralFragment fragment = this.fragment;

      switch (action) {
         case 0: {
            int flags = NewReferralFragment.DEFAULT_FLAGS;
            RuntimeChecks.checkNotNullParameter(fragment, "this$0");
            FragmentActivity activity = fragment.requireActivity();
            RuntimeChecks.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // A true rationale result ends the tap with no action; only a false result opens the
            // settings dialog.
            if (!PermissionUtils.shouldShowRationale(activity, fragment.getPermissions())) {
               activity = fragment.requireActivity();
               RuntimeChecks.checkNotNullExpressionValue(activity, "requireActivity(...)");
               NavigationHelper.showPermissionSettingsDialog(activity, "Contacts");
            }
            return;
         }
         // Any code other than 0 reaches this branch, so a new code added without its own case
         // submits the form.
         default: {
            int flags = NewReferralFragment.DEFAULT_FLAGS;
            RuntimeChecks.checkNotNullParameter(fragment, "this$0");
            // The three inputs are read from the binding as typed, with no trimming or checks
            // here, and "manual" is passed as the fourth argument.
            fragment.submitReferral(fragment.getBinding().nameInput.getText().toString(), fragment.getBinding().phoneInput.getText().toString(), fragment.getBinding().emailInput.getText().toString(), "manual");
            return;
         }
      }
   }
}
