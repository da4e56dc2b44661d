// Thread factory of WorkManager's default executors: numbered threads named after the executor.
package app.util3

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Threads "WM.task-1", "WM.task-2"... for the task executor, "androidx.work-1"... otherwise. */
class NamedThreadFactory(private val isTaskExecutor: Boolean) : ThreadFactory {
    private val threadCount = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread {
        val prefix = if (isTaskExecutor) "WM.task-" else "androidx.work-"
        return Thread(runnable, prefix + threadCount.incrementAndGet())
    }
}
