package app.data.preferences

import android.content.SharedPreferences
import app.tls.PrefsHolder

/** The app's SharedPreferences under the name this package uses; see app.tls.PrefsHolder. */
object PreferenceHelper {
    val prefs: SharedPreferences
        get() = PrefsHolder.prefs
}
