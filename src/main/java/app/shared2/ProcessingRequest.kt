package app.shared2

import androidx.camera.core.ImageCaptureException
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.ArrayDeque
import java.util.concurrent.Executor

/*
 * The take-picture pipeline as the capture copy of TaggedHolder (its image-capture node part) sees
 * it; CameraX keeps its own versions of these package-private, so the copy has these, with just the
 * members it reads.
 */

/**
 * One capture being processed: the tag-bundle key under which each image carries its stage id, the
 * stage ids still expected, the future of submitting the capture to the camera, and the callback
 * of the take-picture request it serves.
 */
class ProcessingRequest(
    val tagBundleKey: String,
    val stageIds: List<Int>,
    val captureFuture: ListenableFuture<Any?>,
    val callback: PictureCallback,
)

/** A take-picture request of the app: where its error goes, and how many retries it has left. */
abstract class PictureRequest(
    /** Runs the request's callbacks. */
    val executor: Executor,
    var remainingRetryCount: Int,
) {
    /** The picture failed for good (no retries left). */
    abstract fun onError(exception: ImageCaptureException)
}

/** The queue of take-picture requests: the ones waiting and how the next one is started. */
interface PictureQueue {
    val pendingRequests: ArrayDeque<PictureRequest>

    fun issueNextRequest()
}

/**
 * The progress of one request's current attempt: the completer of the attempt's future, whether
 * the attempt was aborted or is already complete.
 */
class PictureCallback(
    val request: PictureRequest,
    val queue: PictureQueue,
    val completer: CallbackToFutureAdapter.Completer<Void?>,
) {
    @Volatile
    var isAborted: Boolean = false

    @Volatile
    var isComplete: Boolean = false
        private set

    fun markComplete() {
        isComplete = true
    }
}
