package runnables

import androidx.camera.core.ImageCaptureException
import app.shared2.PictureRequest

/**
 * A deferred call picked by kind (an R8-merged Runnable): 19 gives a take-picture request its final
 * error, on the request's executor.
 */
class IndexedRunnable(
    private val kind: Int,
    private val target: Any,
    private val argument: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            19 -> (target as PictureRequest).onError(argument as ImageCaptureException)
            else -> throw IllegalStateException("No deferred call of kind $kind")
        }
    }
}
