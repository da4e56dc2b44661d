package nav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import navigation.BackStackEntry;
import navigation.NavOptions;

/**
 * Name the code uses for a fragment's NavController (NavHostFragment.findNavController): from,
 * findController and findNavController give the controller under this name, with the members
 * the code calls.
 */
public final class NavigationHelper {
    public final NavController controller;

    public NavigationHelper(NavController controller) {
        this.controller = controller;
    }

    public static NavigationHelper from(Fragment fragment) {
        return new NavigationHelper(NavHostFragment.Companion.findNavController(fragment));
    }

    public static NavigationHelper findController(Fragment fragment) {
        return from(fragment);
    }

    public static NavigationHelper findNavController(Fragment fragment) {
        return from(fragment);
    }

    /**
     * Goes back to destinationId: pops the back stack down to it (inclusive pops it too); when it
     * is not on the back stack, navigates to it.
     */
    public void navigate(int destinationId, boolean inclusive) {
        if (!controller.popBackStack(destinationId, inclusive)) {
            controller.navigate(destinationId);
        }
    }

    public void navigate(int destinationId, Bundle args, NavOptions navOptions) {
        controller.navigate(destinationId, args, navOptions == null ? null : navOptions.toNavOptions());
    }

    public boolean navigateUp() {
        return controller.navigateUp();
    }

    public boolean popBackStack() {
        return controller.popBackStack();
    }

    public boolean popBackStack(int destinationId, boolean inclusive) {
        return controller.popBackStack(destinationId, inclusive);
    }

    public BackStackEntry getPreviousBackStackEntry() {
        return BackStackEntry.of(controller.getPreviousBackStackEntry());
    }
}
