/*
 * Counts down the OTP resend wait once per second and writes the remaining seconds onto the resend
 * button. At the end it restores the button's send-OTP label, colour and bold style, clears the
 * fragment's otpTimer reference and re-enables the button.
 */
package app.kyc.handlers;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.binding.OtpFormBinding;

import com.welrotix.saathi.presentation.features.kyc.views.fragments.KycFragment;

public final class ResendCountDownTimer extends CountDownTimer {
    public final OtpFormBinding binding;
    public final KycFragment fragment;

    public ResendCountDownTimer(long millisFuture, OtpFormBinding otpFormBinding, KycFragment kycFragment) {
        super(millisFuture, 1000L);
        this.binding = otpFormBinding;
        this.fragment = kycFragment;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        OtpFormBinding binding = this.binding;
        TextView resendOtpBt = (AppCompatButton) binding.actionView;
        KycFragment fragment = this.fragment;
        resendOtpBt.setText((CharSequence) fragment.buttonLabels.get("send_otp"));
        ((AppCompatButton) binding.actionView).setTextColor(c0.i_2.getColor(fragment.requireContext(), 2131100695));
        ((AppCompatButton) binding.actionView).setTypeface(null, 1);
        // Drops the fragment's reference to this finished timer before the button is enabled
        // again.
        fragment.otpTimer = null;
        ((AppCompatButton) binding.actionView).setEnabled(true);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long remainingMillis) {
        // Integer division shows whole seconds rounded down: 45300 ms shows 45 followed by the
        // otp_resend label, and 999 ms shows 0.
        long j = 1000;
        ((AppCompatButton) this.binding.actionView).setText(
                remainingMillis / j + " " + (String) this.fragment.buttonLabels.get("otp_resend"));
    }
}
