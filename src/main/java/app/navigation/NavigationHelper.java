package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Name the code uses for NavHostFragment.findNavController: findNavController and getNavController
 * give the fragment's controller under this package's {@link NavController} name.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavController.of(NavHostFragment.Companion.findNavController(fragment));
    }

    public static NavController getNavController(Fragment fragment) {
        return findNavController(fragment);
    }
}
