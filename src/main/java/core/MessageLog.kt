package core

import com.mixpanel.android.util.MPLog

/** Mixpanel's log (MPLog) under the name the reflective caller copy uses. */
object MessageLog {
    @JvmStatic
    fun warn(tag: String, message: String, throwable: Throwable?) {
        MPLog.w(tag, message, throwable)
    }
}
