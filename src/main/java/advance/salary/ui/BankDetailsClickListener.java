/*
 * Handles three buttons of the bank details dialog, and $Key picks which one. Keys 0 and 1 build a
 * property map from the shared view model (amount and request type), send the cancel-withdraw
 * event when mixpanel.k() returns false, and then dismiss the fragment. Any other key reads the
 * amount and request type again, takes a button from the fragment's binding, and hands a new
 * RequestAdvanceAmount for the SyraTorViewModel to F_2.a0.
 */
package advance.salary.ui;

import J8.I_2;

import Q3.F_2;

import syrator.RequestAdvanceAmount;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.l0_2;

import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.presentation.features.advance_salary.viewmodels.SyraTorViewModel;
import com.welrotix.saathi.presentation.features.advance_salary.views.fragments.BankDetailsFragment;

import e6.O_2;

import java.util.HashMap;

import n8.x_2;

import org.json.JSONObject;

import app.util3.SharedUtils;
import app.ui.binding.ScreenBinding;

public final class BankDetailsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1 submits the request.
     */
    public final int $Key;
    public final BankDetailsFragment $fromHiltContext;

    public BankDetailsClickListener(BankDetailsFragment bankDetailsFragment, int i) {
        this.$Key = i;
        this.$fromHiltContext = bankDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        BankDetailsFragment bankDetailsFragment = this.$fromHiltContext;
        switch (this.$Key) {
            case 0: {
                int defaultValue = BankDetailsFragment.DEFAULT_VALUE;
                // The map built next reports amount_selected as monniesInPennies / 100 in integer
                // division, so 12345 pennies are sent as 123 and the remainder is dropped.
                j4.a_2.n(bankDetailsFragment, "this$0");
                // Report the cancel click before closing the dialog
                HashMap properties = x_2.x(new m8.g_2("source_screen", "bank-details"),
                        new m8.g_2("amount_selected", bankDetailsFragment.getSharedViewModel().monniesInPennies / 100),
                        new m8.g_2("request_type", bankDetailsFragment.getSharedViewModel().requestType),
                        new m8.g_2("screen_name", "Referrals"));
                WelrotixSaathiApplication companion = WelrotixSaathiApplication.instance;
                O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
                // The event is sent only when k() returns false; the dismiss below runs either
                // way.
                if (!mixpanel.k()) {
                    try {
                        mixpanel.o("saathi_click_cancel_withdraw_request", new JSONObject(properties));
                    } catch (NullPointerException e) {
                        // A NullPointerException from o is caught and logged, so the click still
                        // reaches the dismiss.
                        x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                    }
                }
                bankDetailsFragment.dismiss();
                return;
            }
            // Same steps as key 0: identical properties, event name and dismiss.
            case 1: {
                int defaultValue = BankDetailsFragment.DEFAULT_VALUE;
                j4.a_2.n(bankDetailsFragment, "this$0");
                HashMap properties = x_2.x(new m8.g_2("source_screen", "bank-details"),
                        new m8.g_2("amount_selected", bankDetailsFragment.getSharedViewModel().monniesInPennies / 100),
                        new m8.g_2("request_type", bankDetailsFragment.getSharedViewModel().requestType),
                        new m8.g_2("screen_name", "Referrals"));
                WelrotixSaathiApplication companion = WelrotixSaathiApplication.instance;
                O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
                if (!mixpanel.k()) {
                    try {
                        mixpanel.o("saathi_click_cancel_withdraw_request", new JSONObject(properties));
                    } catch (NullPointerException e) {
                        x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                    }
                }
                bankDetailsFragment.dismiss();
                return;
            }
            default: {
                int defaultValue = BankDetailsFragment.DEFAULT_VALUE;
                j4.a_2.n(bankDetailsFragment, "this$0");
                SyraTorViewModel viewModel = (SyraTorViewModel) bankDetailsFragment.viewModelDelegate.getValue();
                // Unlike the cancel keys, the request gets the raw pennies value, not the value
                // divided by 100.
                int monniesInPennies = bankDetailsFragment.getSharedViewModel().monniesInPennies;
                String requestType = bankDetailsFragment.getSharedViewModel().requestType;
                ScreenBinding screenBinding = bankDetailsFragment.binding;
                // A null binding ends in an exception: after a0 is called, throw null raises a
                // NullPointerException, so no request is started.
                if (screenBinding == null) {
                    j4.a_2.a0("binding");
                    throw null;
                }
                // The cast requires sixthView to be an AppCompatButton; that button goes into
                // RequestAdvanceAmount along with the amount and the request type.
                AppCompatButton button = (AppCompatButton) screenBinding.sixthView;
                // Submit the request on the IO dispatcher within the view model's scope
                L0.a_2 scope = l0_2.f(viewModel);
                P8.c_2 dispatcher = I_2.b;
                // Each click builds and passes a new RequestAdvanceAmount; no state is kept
                // between clicks.
                F_2.a0(scope, F_2.i0(dispatcher, viewModel.coroutineContext), 0,
                        new RequestAdvanceAmount(viewModel, button, monniesInPennies, requestType, null), 2);
                return;
            }
        }
    }
}
