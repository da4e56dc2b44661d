package cameralifecycle

import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import cameraadapter.CameraAdapter

/**
 * A camera bound to a lifecycle owner, as the camera registry copy (TaggedHolder kind 2) keeps it:
 * its use cases run (are attached to the camera) while it is resumed and are detached while it is
 * paused. CameraX's own LifecycleCamera cannot be built outside its package, so this keeps the
 * owner and the adapter and does the same through the adapter's public calls.
 */
class LifecycleCamera(private val lifecycleOwner: LifecycleOwner, val adapter: CameraAdapter) {
    private var paused = false

    fun getLifecycleOwner(): LifecycleOwner = lifecycleOwner

    fun getUseCases(): List<UseCase> = adapter.getUseCases()

    fun pause() {
        synchronized(this) {
            if (!paused) {
                adapter.useCaseAdapter.detachUseCases()
                paused = true
            }
        }
    }

    fun resume() {
        synchronized(this) {
            if (paused) {
                adapter.useCaseAdapter.attachUseCases()
                paused = false
            }
        }
    }

    /** Adds the use cases to the camera; throws CameraUseCaseAdapter.CameraException when they do not fit. */
    fun bind(useCases: List<Any?>) {
        adapter.useCaseAdapter.addUseCases(useCases.filterIsInstance<UseCase>())
    }
}
