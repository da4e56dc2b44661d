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
