/*
 * Logs the user out from MoreViewModel once a profile call succeeds: it resets the Freshchat user,
 * sends a Mixpanel logout event unless tracking is opted out, clears shared preferences except the
 * first-launch flag, and finally publishes the response data to _successState. The button passed
 * in goes to both setLoading and handleResult. On failure none of this cleanup runs.
 */
package app.more.coroutines

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.t0_2
import app.api2.FetchProfileCall
import app.event.ResultWrapper
import app.tls.PrefsHolder
import com.freshchat.consumer.sdk.Freshchat
import com.mixpanel.android.util.MPLog
import com.welrotix.saathi.WelrotixSaathiApplication
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import com.welrotix.saathi.presentation.features.more.viewmodels.MoreViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse
import org.json.JSONObject

suspend fun MoreViewModel.logout(button: AppCompatButton) {
    setLoading(button)
    val response = repository.execute(FetchProfileCall(repository)) as GeneralResponse
    handleResult(response, button)
    if (response.isSuccess) {
        // saathiSettings may be null, so the user_id property is then null.
        val saathiSettings = t0_2.j(SaathiSettings::class.java, PrefsHolder.getString("saathi_settings")) as SaathiSettings?

        Freshchat.resetUser(WelrotixSaathiApplication.getInstance().applicationContext)
        val properties = hashMapOf("user_id" to saathiSettings?.userId)
        val mixpanel = WelrotixSaathiApplication.getInstance().mixpanel
        if (!mixpanel.hasOptedOutTracking()) {
            try {
                mixpanel.track("logout", JSONObject(properties))
            } catch (e: NullPointerException) {
                MPLog.w("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
            }
        }

        // Wipe all preferences but keep the first-launch flag
        val save = PrefsHolder.prefs.getBoolean("app_open_not_first_time", false)
        val editor = PrefsHolder.prefs.edit()
        editor.clear()
        // The clear is committed before the restore editor is created, so the second commit writes
        // the saved flag back into an already empty store.
        editor.commit()
        val restoreEditor = PrefsHolder.prefs.edit()
        restoreEditor.putBoolean("app_open_not_first_time", save)
        restoreEditor.commit()

        _successState.value = ResultWrapper(response.data)
    }
}
