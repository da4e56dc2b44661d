package app.withdrawal.ui;

import app.result.ResultWrapper;

import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer of one of the withdrawal screen's streams, by the stream's place: 0 the bank account
 * (bankDetails), 1 the raised withdrawal (otpResultVerify), 2 the typed amount's calculation
 * (otpResultSuccess), 3 the request data (withdrawalResult). Each result goes to the matching
 * branch of WithdrawalResponseHandler.
 */
public final class WithdrawalStateObserver implements Function1<Object, Unit> {
    public final WithdrawalResponseHandler handler;

    public WithdrawalStateObserver(WithdrawalFragment fragment, int stream) {
        int branch;
        switch (stream) {
            case 0:
                branch = 3;
                break;
            case 1:
                branch = 1;
                break;
            case 2:
                branch = 2;
                break;
            default:
                branch = 0;
                break;
        }
        this.handler = new WithdrawalResponseHandler(fragment, branch);
    }

    @Override
    public Unit invoke(Object result) {
        if (result != null) {
            handler.onResult((ResultWrapper) result);
        }
        return Unit.INSTANCE;
    }
}
