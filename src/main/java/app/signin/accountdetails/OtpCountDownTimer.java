/*
 * Drives the resend-OTP button countdown on one of two OTP screens, chosen by the type number.
 * Each tick writes the whole seconds left, then a suffix, into the button. The suffix comes from a
 * string resource on the sign-in screen, or from the "otp_resend" entry of the withdrawal screen's
 * arguments. When the countdown ends, the button gets its final text, a colour, bold type and is
 * enabled again. On the withdrawal screen the fragment's timer reference is also cleared.
 */
package app.signin.accountdetails;

import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.ui.binding.ChipBinding;
import app.ui.binding.MilestoneListBinding;
import app.ui.binding.PageLayoutBinding;

import com.welrotix.saathi.data.models.others.HashMapWrapper;
import com.welrotix.saathi.presentation.features.sign_in.views.fragments.SignInOtpFragment;
import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalOtpFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class OtpCountDownTimer extends CountDownTimer {
    /**
     * 0 means the fragment must be a SignInOtpFragment; any other value means it must be a
     * WithdrawalOtpFragment, and a mismatch fails with a ClassCastException on the first callback.
     */
    public final int fragmentType;
    public final Fragment fragment;

    public OtpCountDownTimer(long j, Fragment fragment, int type) {
        // One tick per second, so the shown number drops by one each time.
        super(j, 1000L);
        this.fragmentType = type;
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long l) {
        switch (fragmentType) {
            case 0:
                SignInOtpFragment signInOtpFragment = (SignInOtpFragment) fragment;
                PageLayoutBinding pageLayoutBinding = signInOtpFragment.binding;
                if (pageLayoutBinding != null) {
                    ((AppCompatButton) pageLayoutBinding.secondView).setText((l / 1000) + " " + signInOtpFragment.getResources().getString(2132017804));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                WithdrawalOtpFragment signInOtpFragment2 = (WithdrawalOtpFragment) fragment;
                ChipBinding viewBinding = signInOtpFragment2.binding;
                if (viewBinding != null) {
                    TextView button = (AppCompatButton) ((MilestoneListBinding) viewBinding.chip).button;
                    // The suffix lookup goes through three optional layers: the args wrapper, its
                    // string map and the "otp_resend" entry. A missing layer at any point leaves
                    // the suffix null.
                    HashMapWrapper hashMapWrapper = signInOtpFragment2.getArgs().wrapper;
                    String resendText = null;
                    if (hashMapWrapper != null) {
                        HashMap<String, String> stringMap = hashMapWrapper.getStringMap();
                        if (stringMap != null) {
                            resendText = stringMap.get("otp_resend");
                        }
                    }
                    button.setText((l / 1000) + " " + resendText);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    @Override
    public final void onFinish() {
        switch (fragmentType) {
            case 0:
                SignInOtpFragment signInOtpFragment = (SignInOtpFragment) fragment;
                PageLayoutBinding pageLayoutBinding = signInOtpFragment.binding;
                if (pageLayoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatButton appCompatButton = (AppCompatButton) pageLayoutBinding.secondView;
                appCompatButton.setText(signInOtpFragment.getResources().getString(2132017808));
                PageLayoutBinding pageLayoutBinding2 = signInOtpFragment.binding;
                if (pageLayoutBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatButton) pageLayoutBinding2.secondView).setTextColor(ContextCompat.getColor(signInOtpFragment.requireContext(), 2131100695));
                PageLayoutBinding pageLayoutBinding3 = signInOtpFragment.binding;
                if (pageLayoutBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatButton) pageLayoutBinding3.secondView).setTypeface(null, Typeface.BOLD);
                PageLayoutBinding pageLayoutBinding4 = signInOtpFragment.binding;
                if (pageLayoutBinding4 != null) {
                    ((AppCompatButton) pageLayoutBinding4.secondView).setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // The "send_otp" text is looked up the same way as the tick suffix, and the button
                // text is null when any layer is missing.
                WithdrawalOtpFragment signInOtpFragment2 = (WithdrawalOtpFragment) fragment;
                ChipBinding viewBinding = signInOtpFragment2.binding;
                if (viewBinding != null) {
                    AppCompatButton appCompatButton2 = (AppCompatButton) ((MilestoneListBinding) viewBinding.chip).button;
                    HashMapWrapper hashMapWrapper = signInOtpFragment2.getArgs().wrapper;
                    HashMap<String, String> stringMap;
                    appCompatButton2.setText(hashMapWrapper != null && (stringMap = hashMapWrapper.getStringMap()) != null ? stringMap.get("send_otp") : null);
                    ChipBinding viewBinding2 = signInOtpFragment2.binding;
                    if (viewBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((MilestoneListBinding) viewBinding2.chip).button).setTextColor(ContextCompat.getColor(signInOtpFragment2.requireContext(), 2131100695));
                    ChipBinding viewBinding3 = signInOtpFragment2.binding;
                    if (viewBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((MilestoneListBinding) viewBinding3.chip).button).setTypeface(null, Typeface.BOLD);
                    // Only the withdrawal branch drops the fragment's timer reference; the sign-in
                    // branch leaves its own reference untouched.
                    signInOtpFragment2.countDownTimer = null;
                    ChipBinding viewBinding4 = signInOtpFragment2.binding;
                    if (viewBinding4 != null) {
                        ((AppCompatButton) ((MilestoneListBinding) viewBinding4.chip).button).setEnabled(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
