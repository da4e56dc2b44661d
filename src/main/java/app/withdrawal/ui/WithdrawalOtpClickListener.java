/*
 * Click listener built by the OTP fragment with an id that picks the action. Id 0 calls r() on the
 * result of A.r_2.h for the fragment. Any other id restarts the countdown and asks the view model
 * for a new OTP for the argument's request type.
 */
package app.withdrawal.ui;

import android.view.View;

import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalOtpFragment;

public final class WithdrawalOtpClickListener implements View.OnClickListener {
    public final int id;
    public final WithdrawalOtpFragment fragment;

    public WithdrawalOtpClickListener(WithdrawalOtpFragment withdrawalOtpFragment, int id) {
        this.id = id;
        this.fragment = withdrawalOtpFragment;
    }

    @Override
    public final void onClick(View view) {
        WithdrawalOtpFragment withdrawalOtpFragment = this.fragment;
        switch (this.id) {
            case 0: {
                int stable = WithdrawalOtpFragment.$stable;
                j4.a_2.n(withdrawalOtpFragment, "this$0");
                A.r_2.h(withdrawalOtpFragment).r();
                break;
            }
            default: {
                int stable = WithdrawalOtpFragment.$stable;
                j4.a_2.n(withdrawalOtpFragment, "this$0");
                // otpTimeoutMillis is the value WithdrawalOtpResponseHandler stores from the
                // server's resend timer, so a resend waits as long as the first countdown did.
                withdrawalOtpFragment.startCountdown(withdrawalOtpFragment.otpTimeoutMillis);
                withdrawalOtpFragment.getViewModel().requestOtp(withdrawalOtpFragment.getArgs().requestType);
                break;
            }
        }
    }
}
