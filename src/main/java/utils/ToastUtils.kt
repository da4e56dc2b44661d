package utils

import android.content.Context
import com.welrotix.saathi.WelrotixSaathiApplication

/**
 * The application context for code that has no context of its own: toasts shown from a fragment
 * without depending on its activity, broadcast registrations and error texts read outside a
 * screen. It is the running application's context, so it outlives every screen.
 */
class ToastUtils {
    companion object {
        @JvmStatic
        fun getAppContext(): Context = WelrotixSaathiApplication.getInstance().applicationContext

        @JvmStatic
        fun getContext(): Context = getAppContext()

        @JvmStatic
        fun appContext(): Context = getAppContext()
    }
}
