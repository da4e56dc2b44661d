package base;

import app.common.BaseDialogFragment;
import app.ui.binding.SlotCardBinding;

/**
 * The base of the referral sheets (the referral nudge, the settlement sheet): the app's dialog
 * screen (BaseDialogFragment). A sheet gives its loading panel as createViewBinding() or as
 * getProgressBinding().
 */
public abstract class Hilt_BaseDialogFragment extends BaseDialogFragment {

    /** The loading panel of a sheet that gives it by this name. */
    public SlotCardBinding getProgressBinding() {
        return null;
    }

    @Override
    public SlotCardBinding createViewBinding() {
        return getProgressBinding();
    }
}
