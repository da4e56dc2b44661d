/*
 * Runs the home-nudge step for an activity. invoke must be called from a coroutine, and the
 * refresh it starts is tied to the view model's scope, so it can outlive the calling coroutine.
 */
package app.navigation3

import androidx.lifecycle.viewModelScope
import app.tls.PrefsHolder
import app.viewmodel.coroutines.ProfileRefreshCoroutine
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.features.others.viewmodels.GenericViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class HomeNudgeSuspendLambda(
    private val activity: HomeActivity,
) {

    // After a short wait, records when the nudge bottom sheet was shown and starts the follow-up work on IO.
    suspend fun invoke() {
        delay(1000L)
        val model: GenericViewModel = activity.viewModel
        val currentTimeMillis = System.currentTimeMillis()
        val editor = PrefsHolder.prefs.edit()
        editor.putLong("nudge_bottom_sheet_last_shown_time", currentTimeMillis)
        // commit writes synchronously, so the timestamp is stored before the refresh is launched.
        editor.commit()
        // Failures in the refresh go to model.exceptionHandler rather than to the caller of
        // invoke.
        model.viewModelScope.launch(Dispatchers.IO + model.exceptionHandler) {
            ProfileRefreshCoroutine(model).invoke()
        }
    }

}
