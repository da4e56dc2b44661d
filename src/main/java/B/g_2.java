package B;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Name the code uses for Hilt's {@link DefaultViewModelFactories}: m0 = getFragmentFactory, the
 * view model factory of a Hilt fragment.
 */
public final class g_2 {
    private g_2() {
    }

    public static ViewModelProvider.Factory m0(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
