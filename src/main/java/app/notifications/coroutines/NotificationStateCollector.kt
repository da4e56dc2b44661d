/*
 * Collects the holder's modeFlow into a j_2 built from the same holder and 3.
 */
package app.notifications.coroutines

import androidx.lifecycle.j_2

class NotificationStateCollector(
    private val stateHolder: NotificationStateHolder
) {

    suspend fun collect() {
        stateHolder.modeFlow.collect(j_2(stateHolder, 3))
    }
}
