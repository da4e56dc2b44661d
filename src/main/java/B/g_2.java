package B;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.u0_2;

import app.helpers.HiltHelper;

/**
 * Name the code uses for Hilt's DefaultViewModelFactories: m0 = getFragmentFactory, the
 * view model factory of a Hilt fragment.
 */
public final class g_2 {
    private g_2() {
    }

    public static u0_2 m0(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return HiltHelper.getFragmentFactory(fragment, delegateFactory);
    }
}
