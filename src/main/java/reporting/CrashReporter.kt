// The name the click dispatcher uses for the app's crash reporter (crash.CrashReporter).
package reporting

typealias CrashReporter = crash.CrashReporter
