package app.camera2

import app.result.ResultWrapper
import com.welrotix.saathi.presentation.features.image_upload.viewmodels.CameraViewModel

// Loads the camera data through the repository and publishes it when the response succeeds.
suspend fun CameraViewModel.imageUploadCoroutine() {
    showLoading()
    val response = repository.execute { repository.fetchVoidContinuation() }
    handleResponse(response)
    // uploadStatus changes only on success; failed responses are left to handleResponse alone.
    if (response.isSuccess) uploadStatus.postValue(ResultWrapper.Success(response.data))
}
