package app.withdrawal.ui;

import android.os.Bundle;

import advance.salary.ui.AdvanceStatusFragmentArgs;

import com.welrotix.saathi.data.models.response.syraTor.AdvanceResponse;

/**
 * Arguments of the withdrawal status screen (the same keys as the advance status screen's):
 * the outcome, whether the money went to a confirmed bank account (the withdrawal is then
 * complete rather than only raised) and the request type.
 */
public final class WithdrawalStatusViewModel implements app.navigation.NavArgs {
    public final AdvanceResponse advanceResponse;
    public final boolean withdrawalCompleted;
    public final String requestType;

    public WithdrawalStatusViewModel(AdvanceResponse advanceResponse, boolean withdrawalCompleted, String requestType) {
        this.advanceResponse = advanceResponse;
        this.withdrawalCompleted = withdrawalCompleted;
        this.requestType = requestType;
    }

    public static WithdrawalStatusViewModel fromBundle(Bundle bundle) {
        AdvanceStatusFragmentArgs args = AdvanceStatusFragmentArgs.fromBundle(bundle);
        return new WithdrawalStatusViewModel(args.advanceResponse, args.bankDetailsPresent, args.requestType);
    }
}
