package V6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.BaseDialogFragment;
import app.common.BaseViewModel;
import app.common.StateViewModel;
import app.ui.binding.SlotCardBinding;

/**
 * The base of the referral bottom sheets (the PAN nudge before a withdrawal): the app's dialog
 * screen with the names these sheets give their parts: getThemeResId (the theme),
 * getProgressLayout (the loading panel), getToolbar (the view model whose messages are shown, may
 * be null) and onCreateView(inflater, container) (the content).
 */
public abstract class BaseReferralFragment extends BaseDialogFragment {

    public abstract int getThemeResId();

    public abstract SlotCardBinding getProgressLayout();

    public abstract BaseViewModel getToolbar();

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public int getLayoutTheme() {
        return getThemeResId();
    }

    @Override
    public SlotCardBinding createViewBinding() {
        return getProgressLayout();
    }

    @Override
    public StateViewModel getViewModels() {
        return getToolbar();
    }

    @Override
    public View inflateContent(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }
}
