package crash

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The app's handle on Firebase Crashlytics: messages go to the crash log, exceptions are recorded
 * as non-fatal reports. getInstance(), instance() and get() all give the same reporter.
 */
class CrashReporter private constructor() {

    fun append(message: String) = FirebaseCrashlytics.getInstance().log(message)

    fun log(message: String) = append(message)

    fun record(throwable: Throwable) = FirebaseCrashlytics.getInstance().recordException(throwable)

    fun recordException(throwable: Throwable) = record(throwable)

    /** A failure known only by its message (the share screen's): kept in the crash log. */
    fun record(message: String) = append(message)

    companion object {
        private val INSTANCE = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = INSTANCE

        @JvmStatic
        fun instance(): CrashReporter = INSTANCE

        @JvmStatic
        fun get(): CrashReporter = INSTANCE
    }
}
