package cameralifecycle

import androidx.lifecycle.LifecycleOwner

/** The key of a camera in the camera registry (TaggedHolder kind 2): its lifecycle owner and camera id. */
data class CameraKey(val lifecycleOwner: LifecycleOwner, val cameraId: String)
