/*
 * Records which app the user picked from a share chooser and logs it as an analytics event. The
 * receiver unregisters itself first, reads the chosen component from the intent and looks up that
 * app's label through PackageManager. It then sends the label, package name and class name as the
 * properties of one event, unless mixpanel.k() returns true.
 */
package app.share

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import app.util3.SharedUtils
import com.welrotix.saathi.WelrotixSaathiApplication
import org.json.JSONObject
import x.d_2

class ShareTargetReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intentRecieve: Intent) {

        // unregisterReceiver throws IllegalArgumentException if this instance is not registered on
        // this context.
        context.unregisterReceiver(this);

        val target = intentRecieve.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        val packageManager = context.packageManager
        var app: ApplicationInfo? = null
        try {
            // When target is null, the concatenation produces the string "null", so the lookup
            // fails and the label falls back to "Unknown".
            app = packageManager.getApplicationInfo(
                "" + target?.packageName, 0
            );
        } catch (ignored: Exception) {

        }
        var applicationName = (if (app != null) packageManager.getApplicationLabel(app) else "Unknown").toString()

        val packageName = target?.packageName
        val identifierType = target?.className

        val trackMap: HashMap<String, String?> = hashMapOf(
            Pair("application_name", applicationName),
            Pair("package_name", packageName),
            Pair("identifier_type", identifierType)
        );

        val welrotixSaathi = WelrotixSaathiApplication.instance
        val saathiApp = SharedUtils.getApplication()
        val mixpanel = saathiApp.mixpanel
        if(!mixpanel.k()) {
            try {
                // JSONObject(Map) throws NullPointerException on a null key, and that case is
                // logged here instead of crashing the receiver.
                mixpanel.o("saathi_referral_link_share_generic_share_type", JSONObject(trackMap as Map<*, *>))
            } catch (ignored: NullPointerException) {
                d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
            }
        }
    }
}
