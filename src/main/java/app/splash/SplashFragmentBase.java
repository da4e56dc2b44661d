package app.splash;

import androidx.lifecycle.ViewModelProvider;

import app.common.BaseViewFragment;
import app.helpers.HiltHelper;

/**
 * The injected base of the splash fragment, as Hilt generates it for an entry-point fragment: its
 * view models come from the activity's component, others from the default factory.
 */
public abstract class SplashFragmentBase extends BaseViewFragment {
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
