package di

import com.welrotix.saathi.WelrotixSaathiApplication
import e6.O_2

/** The app's components under the name the referral submit block reaches them by. */
object AppComponent {
    @JvmStatic
    fun get(): AppComponent = this

    /** The app's analytics client. */
    fun mixpanel(): O_2 = WelrotixSaathiApplication.instance.mixpanel
}
