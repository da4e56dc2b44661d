package factories;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.u0_2;

/**
 * The screens' view-model factory as the graph makes it (see app.helpers.HiltHelper).
 */
public final class HiltHelper {
    private HiltHelper() {
    }

    public static u0_2 getFragmentFactory(Fragment fragment, ViewModelProvider.Factory defaultFactory) {
        return app.helpers.HiltHelper.getFragmentFactory(fragment, defaultFactory);
    }
}
