// Name the code uses for Crashlytics' settings JSON transform: builds settings from the fetched JSON.
package crashlytics.settings

import app.util3.SharedUtils
import org.json.JSONObject

interface SettingsParser {
    /** The settings for [json]; [timeProvider] gives the current time for the expiry. */
    fun parseConfig(timeProvider: SharedUtils, json: JSONObject): Settings
}
