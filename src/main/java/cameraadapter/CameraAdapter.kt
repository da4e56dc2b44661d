package cameraadapter

import androidx.camera.core.CameraEffect
import androidx.camera.core.UseCase
import androidx.camera.core.internal.CameraUseCaseAdapter

/**
 * CameraX's CameraUseCaseAdapter (the use cases bound to one camera) under the name the camera
 * registry copy (TaggedHolder kind 2) uses, with the members it calls mapped to CameraX 1.6.1:
 * cameraId is the adapter's identifier; prepare has no counterpart in 1.6.1, whose adapter attaches
 * use cases as they are added, so it does nothing.
 */
class CameraAdapter(val useCaseAdapter: CameraUseCaseAdapter) {
    val cameraId: String
        get() = useCaseAdapter.adapterIdentifier.toString()

    fun getUseCases(): List<UseCase> = useCaseAdapter.useCases

    fun prepare() {
    }

    fun setEffects(effects: List<Any?>) {
        useCaseAdapter.setEffects(effects.filterIsInstance<CameraEffect>())
    }
}
