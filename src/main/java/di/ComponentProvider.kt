package di

import com.welrotix.saathi.WelrotixSaathiApplication

/** The app's components as the referral screens reach them: the application (its mixpanel). */
object ComponentProvider {
    @JvmStatic
    fun get(): WelrotixSaathiApplication = WelrotixSaathiApplication.instance
}
