/*
 * Reacts to one of the three streams a BaseDialogFragment subscribes to, with kind choosing the
 * behaviour. Kind 0 toasts an ErrorMessage's text, and kind 1 applies LoadingData to a button and
 * to the loader. Every other kind toasts the wrapped String through the fragment. invoke routes
 * the event-style kinds through handleEvent and returns Unit.
 */
package app.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.ui.binding.SlotCardBinding;

import com.welrotix.smartstaffcommon.models.ErrorMessage;
import com.welrotix.smartstaffcommon.models.LoadingData;

import core.Unit;

import app.result.ResultWrapper;

import functions.Function1;

import intrinsics.Intrinsics;

import lambda.LambdaBase;

public final class DialogStateHandler extends LambdaBase implements Function1 {
    public final int kind;
    public final BaseDialogFragment fragment;

    public DialogStateHandler(BaseDialogFragment baseDialogFragment, int kind) {
        // Arity 1: the handler takes exactly one argument.
        super(1);
        this.kind = kind;
        this.fragment = baseDialogFragment;
    }

    public final void handleEvent(ResultWrapper resultWrapper) {
        switch (this.kind) {
            case 0: {
                ErrorMessage errorMessage = (ErrorMessage) resultWrapper.getContent();
                // Null content produces no toast.
                if (errorMessage != null) {
                    // The toast is built directly on the fragment's activity instead of going
                    // through showToast, but it uses the same short duration.
                    Toast.makeText(this.fragment.getActivity(), errorMessage.getMessage(), 0).show();
                }
                return;
            }
            default: {
                BaseDialogFragment baseDialogFragment = this.fragment;
                String str = (String) resultWrapper.getContent();
                if (str != null) {
                    baseDialogFragment.showToast(str);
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
                // The button is optional, and it is disabled exactly while isLoading is true.
                View button = loadingData.getButton();
                if (button != null) {
                    button.setEnabled(!loadingData.isLoading());
                }
                // The loader shows only when isLoading is true and showLoader equals Boolean.TRUE.
                // For example, isLoading true with showLoader null or false hides the loader but
                // still disables the button.
                if (!loadingData.isLoading() || !Intrinsics.areEqual(loadingData.getShowLoader(), Boolean.TRUE)) {
                    SlotCardBinding slotCardBinding = this.fragment.binding;
                    // The binding is read at the moment each event arrives, so one assigned after
                    // subscription is still honoured.
                    LinearLayout linearLayout = slotCardBinding != null ? (LinearLayout) slotCardBinding.firstObject : null;
                    if (linearLayout != null) {
                        linearLayout.setVisibility(8);
                    }
                } else {
                    SlotCardBinding slotCardBinding2 = this.fragment.binding;
                    LinearLayout linearLayout2 = slotCardBinding2 != null ? (LinearLayout) slotCardBinding2.firstObject : null;
                    if (linearLayout2 != null) {
                        linearLayout2.setVisibility(0);
                    }
                }
                return Unit.INSTANCE;
            // Kind 2 and any unexpected kind fall here and are handled as String messages.
            default:
                handleEvent((ResultWrapper) obj);
                return Unit.INSTANCE;
        }
    }
}
