package referral;

import android.view.View;

import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralNudgeFragment;

/**
 * The referral nudge's buttons; kind picks the button. 0 (refer now) goes back to the referrals
 * screen and asks it to start a referral; 1 (maybe later) closes the nudge and the referrals
 * screen under it.
 */
public final class NudgeClickListener implements View.OnClickListener {
    public final ReferralNudgeFragment fragment;
    public final int kind;

    public NudgeClickListener(ReferralNudgeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.navigateToNudge(kind != 0);
    }
}
