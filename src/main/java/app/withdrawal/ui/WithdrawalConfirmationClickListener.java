/*
 * Handles taps on the withdrawal confirmation dialog, with kind choosing the button's role. Cancel
 * taps record an analytics event built from the fragment's navigation arguments and then dismiss
 * the dialog. The continue tap opens the OTP screen when the fragment's isEnabled flag is set.
 * Otherwise it disables the submit button and asks the WithdrawalViewModel to start the request
 * directly. All values are read from getArgs() at click time.
 */
package app.withdrawal.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.common.Checks;
import app.navigation.NavigationHelper;
import app.util3.SharedUtils;
import app.ui.binding.OtpFormBinding;
import app.util.Logger2;
import app.util.MapUtils;

import com.welrotix.saathi.R;
import com.welrotix.saathi.presentation.features.withdrawal.viewmodels.WithdrawalViewModel;
import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalConfirmationFragment;

import e6.O_2;

import java.util.HashMap;

import kotlin.Pair;

import org.json.JSONObject;

public final class WithdrawalConfirmationClickListener implements View.OnClickListener {
    // 0 and 1 cancel the request, any other value continues it
    public final int kind;
    public final WithdrawalConfirmationFragment fragment;

    public WithdrawalConfirmationClickListener(WithdrawalConfirmationFragment withdrawalConfirmationFragment, int i) {
        this.kind = i;
        this.fragment = withdrawalConfirmationFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        WithdrawalConfirmationFragment withdrawalConfirmationFragment = this.fragment;
        switch (i) {
            case 0:
                // amount_selected divides the float pennies by 100 in floating point, so 2550.0
                // becomes 25.5.
                HashMap map = MapUtils.hashMapOf(new Pair("source_screen", "bank-details"), new Pair("amount_selected", Float.valueOf(withdrawalConfirmationFragment.getArgs().monniesInPennies / 100)), new Pair("request_type", withdrawalConfirmationFragment.getArgs().requestType), new Pair("screen_name", "Referrals"));
                O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
                // The event is sent only when k() returns false. A NullPointerException from
                // building the JSONObject or from the o call is caught and logged, so the click
                // still completes.
                if (!mixpanel.k()) {
                    try {
                        mixpanel.o("saathi_click_cancel_withdraw_request", new JSONObject(map));
                    } catch (NullPointerException unused) {
                        Logger2.logError("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                    }
                }
                // The dialog is dismissed whether or not the event was sent.
                withdrawalConfirmationFragment.dismiss();
                break;
            // Same event name, properties and dismissal as kind 0.
            case 1:
                HashMap map2 = MapUtils.hashMapOf(new Pair("source_screen", "bank-details"), new Pair("amount_selected", Float.valueOf(withdrawalConfirmationFragment.getArgs().monniesInPennies / 100)), new Pair("request_type", withdrawalConfirmationFragment.getArgs().requestType), new Pair("screen_name", "Referrals"));
                O_2 mixpanel2 = SharedUtils.getApplication().getMixpanel();
                if (!mixpanel2.k()) {
                    try {
                        mixpanel2.o("saathi_click_cancel_withdraw_request", new JSONObject(map2));
                    } catch (NullPointerException unused2) {
                        Logger2.logError("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                    }
                }
                withdrawalConfirmationFragment.dismiss();
                break;
            default:
                if (withdrawalConfirmationFragment.isEnabled) {
                    // money_in_cents carries the full pennies value, not the divided amount.
                    // support_available is read from bankDetails, so bankDetails must be non-null
                    // here; fromBundle already rejects a null value.
                    NavigationHelper.getNavController(withdrawalConfirmationFragment)
                            .navigate(R.id.action_withdrawal_to_otp,
                                    com.bumptech.glide.d_2.o(new Pair("money_in_cents", Float.valueOf(withdrawalConfirmationFragment.getArgs().monniesInPennies)),
                                            new Pair("bank_details_present", Boolean.valueOf(!(withdrawalConfirmationFragment.getArgs().bankDetails == null))),
                                            new Pair("request_type", withdrawalConfirmationFragment.getArgs().requestType),
                                            new Pair("support_available", withdrawalConfirmationFragment.getArgs().bankDetails.getSupportAvailable()),
                                            new Pair("translations_wrapper", withdrawalConfirmationFragment.getArgs().translationsWrapper)),
                                    null);
                } else {
                    OtpFormBinding otpFormBinding = withdrawalConfirmationFragment.binding;
                    if (otpFormBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) otpFormBinding.submitButton).setEnabled(false);
                    WithdrawalViewModel withdrawalViewModel = (WithdrawalViewModel) withdrawalConfirmationFragment.viewModel$delegate.getValue();
                    float monniesInPennies = withdrawalConfirmationFragment.getArgs().monniesInPennies;
                    String requestType = withdrawalConfirmationFragment.getArgs().requestType;
                    OtpFormBinding otpFormBinding2 = withdrawalConfirmationFragment.binding;
                    if (otpFormBinding2 == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    withdrawalViewModel.startRequest(monniesInPennies, requestType, null, (AppCompatButton) otpFormBinding2.submitButton);
                }
                break;
        }
    }
}
