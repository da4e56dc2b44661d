package app.navigation3

import com.welrotix.saathi.presentation.activities.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The splash screen's navigation step after the start delay: SplashNavigationCoroutine sends the
 * nav host on to the phone screen, or installs the app graph (whose start is the splash screen)
 * when none is set yet.
 */
class SplashNavGraphSetup(private val activity: SplashActivity) {
    suspend operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val step = SplashNavigationCoroutine(activity, null) as suspend CoroutineScope.() -> Unit
        coroutineScope { step() }
    }
}
