package app.nav;

import O0.z_2;

/**
 * The home screen's nav host: androidx.navigation's NavHostFragment, plus h, its controller under
 * the code's controller name ({@link z_2}), which the deep-link router works with. The home layout
 * names this class for its nav host container.
 */
public class NavHostFragment extends androidx.navigation.fragment.NavHostFragment {
    public NavHostFragment() {
    }

    /** The controller of this host. */
    public final z_2 h() {
        return z_2.of(getNavController());
    }
}
