package app.tls

import android.content.SharedPreferences

/** The app's preferences (PrefsHolder.prefs) under the name the referral landing reads them by. */
object AppPrefs {
    val prefs: SharedPreferences
        get() = PrefsHolder.prefs
}
