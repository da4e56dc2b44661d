/*
 * Handles clicks on the referral confirmation screen, with the action number choosing one of three
 * behaviours. Action 0 sends a "referral_click_refer_more" analytics event unless the user has
 * opted out, then runs the fragment's trackReferMoreClick. Action 1 runs only trackReferMoreClick,
 * and any other value opens the fragment's spinner. The observer in this package attaches
 * instances with actions 2 and 3, both of which take the spinner branch.
 */
package referral.ui;

import android.view.View;

import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralConfirmationFragment;
import com.welrotix.saathi.presentation.views.SingleSelectSpinner;

import analytics.MixpanelClient;
import app.ui.binding.OtpFormBinding;
import app.util.Intrinsics;
import appcore.ServiceLocator;
import logging.Logger;

import java.util.HashMap;

import org.json.JSONObject;

public final class ReferralClickListener implements View.OnClickListener {
    public final int action;
    public final ReferralConfirmationFragment fragment;

    public ReferralClickListener(ReferralConfirmationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ReferralConfirmationFragment confirmationFragment = this.fragment;
        switch (this.action) {
            case 0:
                int i = ReferralConfirmationFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(confirmationFragment, "this$0");
                HashMap map = new HashMap();
                WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
                MixpanelClient mixpanel = ServiceLocator.get().getMixpanel();
                if (!mixpanel.hasOptedOutTracking()) {
                    try {
                        // The event carries an empty property map; a NullPointerException from
                        // track becomes a warning so the click still reaches trackReferMoreClick.
                        mixpanel.track("referral_click_refer_more", new JSONObject(map));
                    } catch (NullPointerException e) {
                        Logger.warn("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                    }
                }
                confirmationFragment.trackReferMoreClick();
                return;
            case 1:
                int i2 = ReferralConfirmationFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(confirmationFragment, "this$0");
                confirmationFragment.trackReferMoreClick();
                return;
            default:
                Intrinsics.checkNotNullParameter(confirmationFragment, "this$0");
                OtpFormBinding otpFormBinding = confirmationFragment.binding;
                // A click before the binding is assigned throws instead of being ignored.
                if (otpFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SingleSelectSpinner) otpFormBinding.listLayout).performClick();
                return;
        }
    }
}
