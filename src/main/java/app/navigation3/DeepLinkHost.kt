package app.navigation3

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welrotix.saathi.presentation.activities.HomeActivity

/**
 * What the home screen does for the navigation code around it (the link and back-press callbacks
 * and the deep-link router): route a link, tidy the back stack after one, and report the screen
 * that is now shown. HomeActivity implements it; popDuplicateEntries is its own.
 */
interface DeepLinkHost {
    /** Pops copies of the top destination that a link stacked on top of each other. */
    fun popDuplicateEntries(navController: NavController, parsedDeeplinkUrl: Uri?)

    /**
     * Routes the link through [DeepLinkRouter] (bottom tabs, More tabs, fixed destinations,
     * referral and support links) once the nav host is started, as links from a new intent are.
     */
    fun openDeepLink(navHostFragment: NavHostFragment, uri: Uri, intent: Intent?) {
        val activity = this as HomeActivity
        val host = navHostFragment as app.nav.NavHostFragment
        @Suppress("DEPRECATION")
        navHostFragment.lifecycleScope.launchWhenStarted {
            Q3.F_2.a0(this, null, 0, DeepLinkRouter(activity, host, uri, intent, null), 2).join()
        }
    }

    /** After the router navigated: removes stacked copies of the screen the link opened. */
    fun onDeepLinkNavigated(navController: O0.z_2, uri: Uri?) {
        popDuplicateEntries(navController.navController, uri)
    }

    /** The screen now shown, reported as a screen view (which may auto-open its story). */
    fun updateDestination(destinationId: Int) {
        (this as HomeActivity).logScreenEvent(destinationId)
    }
}
