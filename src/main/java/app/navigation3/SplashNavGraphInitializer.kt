package app.navigation3

import androidx.lifecycle.lifecycleScope
import app.tls.PrefsHolder
import com.welrotix.saathi.presentation.activities.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashNavGraphInitializer(private val activity: SplashActivity) {

    // Waits for the stored delay (2 seconds when none is stored), then sets up the nav graph on the main thread.
    suspend fun initializeNavGraph() {
        delay(
            if (PrefsHolder.prefs.getLong("nav_graph_delay_initialize", -1L) == -1L) {
                2000L
            } else {
                PrefsHolder.prefs.getLong(
                    "nav_graph_delay_initialize",
                    -1L
                )
            }
        )
        // Setup touches the UI, so it is launched on Main in the activity's lifecycle scope, which
        // cancels it if the activity is destroyed.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            SplashNavGraphSetup(activity).invoke()
        }
    }

}
