package cameralifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.shared2.TaggedHolder

/**
 * Watches one lifecycle owner for the camera registry (TaggedHolder kind 2): when the owner starts,
 * its cameras become the active ones; when it stops, they pause and the previous owner's resume.
 */
class LifecycleOwnerObserver(
    val lifecycleOwner: LifecycleOwner,
    private val registry: TaggedHolder,
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        registry.tryActivate(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        registry.deactivate(owner)
    }
}
