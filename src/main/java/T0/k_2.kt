package T0

import android.os.Handler
import android.os.Looper
import androidx.paging.CombinedLoadStates
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

/**
 * The load-state listeners of a paging differ (paging's AsyncPagingDataDiffer keeps these): [j]
 * the listeners, [d] whether states are handed over on the main thread later instead of at once,
 * [l] the main-thread handler and [m] the runnable that delivers the latest states ([m].b) to
 * the listeners.
 */
class k_2 {
    @JvmField
    val j = CopyOnWriteArrayList<(CombinedLoadStates) -> Unit>()

    @JvmField
    var d: Lazy<Boolean> = lazy { false }

    @JvmField
    val l: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    @JvmField
    val m = Delivery(this)

    /** Hands the latest load states to every listener. */
    class Delivery(private val owner: k_2) : Runnable {
        @JvmField
        val b = AtomicReference<CombinedLoadStates?>(null)

        override fun run() {
            val states = b.getAndSet(null) ?: return
            for (listener in owner.j) {
                listener(states)
            }
        }
    }
}
