package concurrency

import handling.RunHandler
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlin.coroutines.EmptyCoroutineContext

class SemaphoreRunner(
    private val owner: HomeEntryPoint,
    private val handler: RunHandler,
    private val semaphore: Semaphore,
    private val permits: Int
) : Runner {
    override suspend fun run(): RunResult? {
        // A permit is held for the whole run and given back even when it fails
        semaphore.acquire()
        try {
            // The blocking runOn call gets its thread interrupted if this coroutine is cancelled,
            // and the cancellation then passes to the caller.
            return runInterruptible(EmptyCoroutineContext) { owner.runOn(this@SemaphoreRunner) }
        } finally {
            semaphore.release()
        }
    }
}
