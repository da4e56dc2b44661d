package dao

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import app.shared2.ProcessingRequest
import app.shared2.TaggedHolder
import com.google.common.util.concurrent.FutureCallback
import java.util.concurrent.CancellationException

/**
 * Watches the submission of a capture to the camera for the image-capture node part of TaggedHolder:
 * a failed submission fails the request (unless it is no longer the current one, or was cancelled).
 */
class RequestFutureCallback(
    private val node: TaggedHolder,
    private val request: ProcessingRequest,
) : FutureCallback<Any?> {

    override fun onSuccess(result: Any?) {
    }

    override fun onFailure(t: Throwable) {
        if (t is CancellationException || node.secondary !== request) {
            return
        }
        node.onCaptureError(
            ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, "Failed to submit capture request", t)
        )
    }
}
