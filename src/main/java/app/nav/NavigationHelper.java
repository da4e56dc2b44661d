package app.nav;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import O0.z_2;
import app.story.ErrorInfo;

/**
 * Name the code uses for an R8-merged class: the stories SDK's event listener base (a subclass
 * overrides onError, which by default ignores the error) and navigation-fragment's
 * findNavController (under the code's controller name {@link z_2}).
 */
public class NavigationHelper extends app.config.NavigationHelper {
    public NavigationHelper() {
    }

    public static z_2 findNavController(Fragment fragment) {
        return z_2.of(NavHostFragment.findNavController(fragment));
    }

    /** Called when a story page fails to load. */
    public void onError(ErrorInfo error) {
    }
}
