package app.crash

import android.os.Handler
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * A coroutine dispatcher that runs its work on a Handler (the main-thread handler made by
 * FrameSync).
 */
class DiffCallback(val handler: Handler) {
    val dispatcher = handler.asCoroutineDispatcher()
}
