// The app's SharedPreferences (PrefsHolder.prefs, set by the Application) under the name the home screen reads.
package preferences

import android.content.SharedPreferences
import app.tls.PrefsHolder

val prefs: SharedPreferences
    get() = PrefsHolder.prefs
