package binding;

import android.view.View;

/**
 * The referral confirmation's point-of-contact picker as the spot-update callback sees it: the
 * spinner and the hint text that opens it. app.ui.binding.OtpFormBinding (the confirmation
 * screen's binding) is one.
 */
public abstract class ReferralConfirmationBinding {
    public Object spinner;
    public View actionButton;
}
