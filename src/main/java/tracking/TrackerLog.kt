// Name the code uses for Mixpanel's logger (MPLog).
package tracking

typealias TrackerLog = com.mixpanel.android.util.MPLog
