package capture

import app.camera2.imageUploadCoroutine
import app.result.ResultWrapper
import com.welrotix.saathi.presentation.features.image_upload.viewmodels.CameraViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the image upload screen starts when it opens: it loads the screen's texts from the
 * server (the screen then wires its buttons and, for the camera, sets the camera up), then, for the
 * camera, hands the screen the camera provider, which starts the camera once it is ready. Both go
 * through postValue, so the screen gets them in this order. The trailing argument is the unused
 * continuation slot.
 */
class PrepareCaptureJob(
    private val model: CameraViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.imageUploadCoroutine()
        if (model.uploadType == "camera") {
            model.cameraStatus.postValue(ResultWrapper(model.cameraProviderFuture))
        }
    }
}
