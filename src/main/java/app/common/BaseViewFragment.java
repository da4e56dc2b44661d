/*
 * Base for ordinary fragments whose subclasses supply an optional view model and an optional
 * binding. In onViewCreated it subscribes FragmentStateObserver kinds 0, 1 and 2 to the view
 * model's error, loading and message streams, all tied to the view lifecycle owner. The observers
 * call back into showToast, showLoading and hideLoading. Those two loading methods toggle the
 * binding's firstObject, treated as a LinearLayout. onPause hides the soft keyboard whenever the
 * fragment leaves the foreground.
 */
package app.common;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.presentation.callbacks.Initializer;

import app.signin.accountdetails.CallbackWrapper;

import app.ui.binding.SlotCardBinding;

import core.LazyHolder;

import intrinsics.Intrinsics;

import utils.ToastUtils;

public abstract class BaseViewFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;
    public SlotCardBinding binding;
    public final LazyHolder lazyHolder;

    public BaseViewFragment() {
        Initializer initializer = new Initializer(this, 22);
        this.lazyHolder = new LazyHolder(initializer);
    }

    public abstract SlotCardBinding createBinding();

    public abstract StateViewModel getViewModels();

    /**
     * Does nothing while no binding has been stored. The value 8 is View.GONE, so the loader takes
     * no layout space.
     */
    public final void hideLoading() {
        LinearLayout linearLayout;
        SlotCardBinding slotCardBinding = this.binding;
        if (slotCardBinding != null) {
            linearLayout = (LinearLayout) slotCardBinding.firstObject;
        } else {
            linearLayout = null;
        }
        if (linearLayout != null) {
            linearLayout.setVisibility(8);
        }
    }

    /**
     * The mirror of hideLoading: 0 is View.VISIBLE, and a missing binding makes this a no-op.
     */
    public final void showLoading() {
        LinearLayout linearLayout;
        SlotCardBinding slotCardBinding = this.binding;
        if (slotCardBinding != null) {
            linearLayout = (LinearLayout) slotCardBinding.firstObject;
        } else {
            linearLayout = null;
        }
        if (linearLayout != null) {
            linearLayout.setVisibility(0);
        }
    }

    public final void showToast(String str) {
        ToastUtils.Companion.getClass();
        // Uses the context from ToastUtils.getAppContext rather than the fragment's activity.
        Toast.makeText(ToastUtils.getAppContext(), str, 0).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // "input_method" is the Context.INPUT_METHOD_SERVICE name.
        InputMethodManager inputMethodManager = (InputMethodManager) requireContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            View currentFocus = requireActivity().getCurrentFocus();
            // With nothing focused, the code creates a detached View. Its window token is null, so
            // the hide request still runs without a focused view.
            if (currentFocus == null) {
                currentFocus = new View(requireContext());
            }
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        StateViewModel viewModels = getViewModels();
        // The binding is created before the subscriptions but assigned after them, and a null
        // binding leaves the previous one in place.
        SlotCardBinding createBinding = createBinding();
        if (viewModels != null) {
            viewModels.errorEvents.e(getViewLifecycleOwner(), new CallbackWrapper(10, new FragmentStateObserver(this, 0)));
            viewModels.loadingState.e(getViewLifecycleOwner(), new CallbackWrapper(10, new FragmentStateObserver(this, 1)));
            viewModels.messageEvents.e(getViewLifecycleOwner(), new CallbackWrapper(10, new FragmentStateObserver(this, 2)));
        }
        if (createBinding != null) {
            this.binding = createBinding;
        }
    }
}
