package app.notifications.coroutines

import app.tls.PrefsHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The worker's count of unread notifications as the notification badge follows it: modeFlow gives
 * each new count; apply keeps the last one (also in the preferences, UNREAD_NOTIFICATIONS).
 */
class NotificationStateHolder(initialCount: Int = PrefsHolder.prefs?.getInt("UNREAD_NOTIFICATIONS", 0) ?: 0) {
    private val counts = MutableStateFlow(initialCount)

    val modeFlow: StateFlow<Int>
        get() = counts

    /** The last count applied. */
    var unreadCount: Int = initialCount
        private set

    /** A new count (from a push or from opening the list). */
    fun update(count: Int) {
        counts.value = count
    }

    fun apply(count: Int) {
        unreadCount = count
        PrefsHolder.prefs?.edit()?.putInt("UNREAD_NOTIFICATIONS", count)?.apply()
    }
}
