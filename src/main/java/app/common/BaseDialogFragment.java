/*
 * Base for dialog fragments whose subclasses supply the content view, the theme, an optional view
 * model and an optional binding. When the view is created, it subscribes three DialogStateHandler
 * instances to the view model: kind 0 for error events, kind 1 for loading state and kind 2 for
 * message events. Those handlers show toasts and toggle the loader inside the binding this class
 * stores.
 */
package app.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.signin.accountdetails.CallbackWrapper;

import app.ui.binding.SlotCardBinding;

import app.withdrawal.ui.WithdrawalDialogShowListener;

import dialog.BaseDialog;

import intrinsics.Intrinsics;

public abstract class BaseDialogFragment extends BaseDialog {
    public static final int defaultFlag = 0;
    public SlotCardBinding binding;

    public abstract SlotCardBinding createViewBinding();

    public abstract StateViewModel getViewModels();

    public abstract View inflateContent(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public abstract int getLayoutTheme();

    public final void showToast(String str) {
        // The 0 is Toast.LENGTH_SHORT, and the toast uses the host activity as its context.
        Toast.makeText(getActivity(), str, 0).show();
    }

    @Override
    public final void dismiss() {
        // When the dialog is not visible, dismissal is skipped entirely rather than passed to the
        // base class.
        if (isVisible()) {
            super.dismiss();
        }
    }

    @Override
    public final int getTheme() {
        return getLayoutTheme();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflateContent = inflateContent(layoutInflater, viewGroup);
        // The show listener is attached to the dialog as the content view is inflated, before
        // onViewCreated runs.
        requireDialog().setOnShowListener(new WithdrawalDialogShowListener(this, 1));
        return inflateContent;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        StateViewModel viewModels = getViewModels();
        if (viewModels != null) {
            // Error and message events are observed with the fragment itself as lifecycle owner,
            // while loading state uses the view lifecycle owner.
            viewModels.errorEvents.e(this, new CallbackWrapper(9, new DialogStateHandler(this, 0)));
            viewModels.loadingState.e(getViewLifecycleOwner(), new CallbackWrapper(9, new DialogStateHandler(this, 1)));
            viewModels.messageEvents.e(this, new CallbackWrapper(9, new DialogStateHandler(this, 2)));
        }
        // The binding is stored only after the subscriptions are made, and a null result keeps
        // whatever binding was held before. The loading handler reads the binding at dispatch
        // time, so while it is null the loader is not toggled.
        SlotCardBinding createViewBinding = createViewBinding();
        if (createViewBinding != null) {
            this.binding = createViewBinding;
        }
    }
}
