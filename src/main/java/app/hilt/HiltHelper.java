package app.hilt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.u0_2;

/**
 * The screens' view-model factory as the graph makes it (see app.helpers.HiltHelper).
 */
public final class HiltHelper {
    private HiltHelper() {
    }

    public static u0_2 provideFactory(Fragment fragment, ViewModelProvider.Factory defaultFactory) {
        return app.helpers.HiltHelper.getFragmentFactory(fragment, defaultFactory);
    }

    public static u0_2 m0(Fragment fragment, ViewModelProvider.Factory defaultFactory) {
        return app.helpers.HiltHelper.getFragmentFactory(fragment, defaultFactory);
    }
}
