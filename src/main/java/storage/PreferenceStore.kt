package storage

import android.content.SharedPreferences
import app.tls.PrefsHolder

/** The app's preferences (PrefsHolder.prefs) under the name the More screen uses. */
object PreferenceStore {
    val prefs: SharedPreferences
        get() = PrefsHolder.prefs
}
