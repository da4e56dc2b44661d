/*
 * Predicate over destinations that is true when the NavController's m holds no key for the
 * destination's h. Both kind values take the same path, and b only casts its argument and calls
 * invoke.
 */
package app.navigation;

import A8.j_2;
import j4.a_2;
import z8.l_2;

public final class UnvisitedDestinationFilter extends j_2 implements l_2 {
    public final int kind; // switch discriminator
    public final NavController navController;

    public UnvisitedDestinationFilter(NavController navController, int kind) {
        super(1);
        this.kind = kind;
        this.navController = navController;
    }

    public final Boolean invoke(NavDestination navDestination) {
        switch (kind) {
            case 0:
                a_2.n(navDestination, "destination");
                // A destination whose h is already a key in m yields false.
                return !navController.m.containsKey(navDestination.h);
            default:
                a_2.n(navDestination, "destination");
                return !navController.m.containsKey(navDestination.h);
        }
    }

    @Override
    public final Object b(Object obj) {
        switch (kind) {
            case 0:
                return invoke((NavDestination) obj);
            default:
                return invoke((NavDestination) obj);
        }
    }
}
