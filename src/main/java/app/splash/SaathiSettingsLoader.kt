/*
 * Loads the user's settings after showing loading, and on success caches selected fields in
 * PrefsHolder, gives any stored FCM token to Freshchat and PushTokenUploader, identifies the
 * Mixpanel user, tracks app_open and posts the settings to navigation. On failure the errors are
 * posted to loading instead. handleResponse sees the response before either branch runs.
 */
package app.splash

import app.common.ResultWrapper
import app.tls.PrefsHolder
import app.utils.SaathiUtils
import androidx.lifecycle.viewModelScope
import com.freshchat.consumer.sdk.Freshchat
import com.welrotix.saathi.WelrotixSaathiApplication
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import com.welrotix.saathi.presentation.features.splash.viewmodels.SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.Serializable

class SaathiSettingsLoader(private val viewModel: SplashViewModel) {
    suspend fun load() {
        viewModel.showLoading()
        val repository = viewModel.getRepository()
        val generalResponse = repository.fetch { repository.getSettings() }
        viewModel.handleResponse(generalResponse)
        if (generalResponse.isSuccess()) {
            // The whole settings object is cached under saathi_settings before the single fields
            // below are copied out.
            PrefsHolder.putSerializable("saathi_settings", generalResponse.data as Serializable?)
            val data = generalResponse.data as SaathiSettings?
            val str: String = data?.preferredAppLanguage ?: "english"
            // A missing language falls back to english, so a null preferredAppLanguage stores
            // english.
            PrefsHolder.putString("preferred_app_language", str)
            val d = generalResponse.data as SaathiSettings?
            PrefsHolder.putInt(d?.unreadNotificationsCount ?: 0, "UNREAD_NOTIFICATIONS")
            val data3 = generalResponse.data as SaathiSettings?
            val b: Boolean? = data3?.locationSettings?.disableLocationTracking
            // When location settings or the flag are absent, null is passed on, with no default,
            // unlike the language and the delay.
            PrefsHolder.putSerializable("disable_location_tracking", b as Serializable?)
            val data4 = generalResponse.data as SaathiSettings?
            val l: Long? = data4?.locationSettings?.locationTrackingFrequency
            PrefsHolder.putSerializable("location_tracking_frequency", l as Serializable?)
            val d2 = generalResponse.data as SaathiSettings?
            val l2: Long = d2?.navGraphDelayInitialize ?: 2000L
            // commit writes synchronously, so the delay is saved before navigation is posted at
            // the end of this branch.
            PrefsHolder.prefs.edit().putLong("nav_graph_delay_initialize", l2).commit()

            // Save fcm token to freshchat
            val pushToken = PrefsHolder.getStringData("FCM_TOKEN")
            if (!pushToken.isNullOrEmpty()) {
                Freshchat.getInstance(WelrotixSaathiApplication.instance.applicationContext).setPushRegistrationToken(pushToken)
                // The upload runs in its own coroutine, so this method goes on to navigation
                // without waiting for the token request.
                viewModel.viewModelScope.launch(Dispatchers.Main + viewModel.getAppContext()) {
                    PushTokenUploader(viewModel, pushToken).upload()
                }
            }


            val data5 = generalResponse.data as SaathiSettings?
            val uid = data5?.userId
            // Mixpanel identification is skipped when the settings carry no user id, but app_open
            // is still tracked.
            if (uid != null) {
                SaathiUtils.identifyMixpanelUser(uid, PrefsHolder.getStringData("phone_number"))
            }
            val map = hashMapOf("screen_name" to "splash-page", "is_logged_in" to true)
            WelrotixSaathiApplication.instance.getMixpanel().trackMap("app_open", map)
            // Navigation is posted last, after every preference write, with the same settings
            // object.
            viewModel.navigation.setValue(ResultWrapper(generalResponse.data))
        } else {
            val errors = generalResponse.errors
            // Only the first error's code is reported; with no errors, app_open is not tracked,
            // but the error list still goes to loading, whose observer opens the user agreement.
            if (errors != null && errors.isNotEmpty()) {
                val errorCode = generalResponse.errors!![0].code
                val map = hashMapOf("screen_name" to "splash-page", "is_logged_in" to true, "settings_api_fail" to true, "error" to errorCode)
                WelrotixSaathiApplication.instance.getMixpanel().trackMap("app_open", map)
            }
            viewModel.loading.setValue(ResultWrapper(generalResponse.errors))
        }
    }
}
