/*
 * The plain-fragment counterpart of DialogStateHandler, bound to a BaseViewFragment. Kind 0 toasts
 * an ErrorMessage's text, and kind 1 applies LoadingData. Every other kind toasts a String. It
 * delegates the work to the fragment's showToast, showLoading and hideLoading, so those toasts use
 * ToastUtils' context rather than the activity.
 */
package app.common;

import android.view.View;

import com.welrotix.smartstaffcommon.models.ErrorMessage;
import com.welrotix.smartstaffcommon.models.LoadingData;

import core.Unit;

import app.result.ResultWrapper;

import functions.Function1;

import intrinsics.Intrinsics;

import lambda.LambdaBase;

public final class FragmentStateObserver extends LambdaBase implements Function1 {
    public final int kind;
    public final BaseViewFragment fragment;

    public FragmentStateObserver(BaseViewFragment baseViewFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = baseViewFragment;
    }

    public final void handleEvent(ResultWrapper resultWrapper) {
        switch (this.kind) {
            case 0: {
                ErrorMessage errorMessage = (ErrorMessage) resultWrapper.getContent();
                // When the error content is null, no toast appears.
                if (errorMessage != null) {
                    this.fragment.showToast(errorMessage.getMessage());
                }
                return;
            }
            default: {
                BaseViewFragment baseViewFragment = this.fragment;
                String str = (String) resultWrapper.getContent();
                if (str != null) {
                    baseViewFragment.showToast(str);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                handleEvent((ResultWrapper) obj);
                return Unit.INSTANCE;
            case 1:
                LoadingData loadingData = (LoadingData) obj;
                // A button is present only for actions that supplied one, and it is disabled for
                // the whole loading period.
                View button = loadingData.getButton();
                if (button != null) {
                    button.setEnabled(!loadingData.isLoading());
                }
                // Both conditions must hold for the loader to appear. For example, isLoading true
                // with showLoader false takes the hide branch.
                if (!loadingData.isLoading() || !Intrinsics.areEqual(loadingData.getShowLoader(), Boolean.TRUE)) {
                    this.fragment.hideLoading();
                } else {
                    this.fragment.showLoading();
                }
                return Unit.INSTANCE;
            // Kind 2 and any other value reach this branch, where the content is cast to String.
            default:
                handleEvent((ResultWrapper) obj);
                return Unit.INSTANCE;
        }
    }
}
