package logging

import androidx.camera.core.Logger

/** CameraX's Logger under the name the capture copies use. */
object CameraLog {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Logger.d(tag, message)
    }
}
