// Name the code uses for Firebase Crashlytics (getInstance, log).
package app.crash

typealias CrashReporter = com.google.firebase.crashlytics.FirebaseCrashlytics
