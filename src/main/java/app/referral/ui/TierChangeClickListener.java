/*
 * Click handler for the tier-change screen that forwards every click to the fragment's
 * openStoryOrRedirect.
 */
package app.referral.ui;

import android.view.View;

import com.welrotix.saathi.presentation.features.tier.views.fragments.TierChangeFragment;

public final class TierChangeClickListener implements View.OnClickListener {
    public final int switching_field;
    public final TierChangeFragment this$0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.switching_field;
        TierChangeFragment tierChangeFragment = this.this$0;
        // The 0 case and the default take the same action, so any mode value leads to
        // openStoryOrRedirect.
        switch (mode) {
            case 0: {
                int stable = TierChangeFragment.$stable;
                tierChangeFragment.openStoryOrRedirect();
                break;
            }
            default: {
                int stable = TierChangeFragment.$stable;
                tierChangeFragment.openStoryOrRedirect();
                break;
            }
        }
    }

    public TierChangeClickListener(TierChangeFragment tierChangeFragment, int mode) {
        this.switching_field = mode;
        this.this$0 = tierChangeFragment;
    }
}
