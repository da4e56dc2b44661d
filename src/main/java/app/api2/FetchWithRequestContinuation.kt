package app.api2

import app.network.ApiResult
import okhttp3.MultipartBody

/**
 * Uploads a new profile picture, the multipart "image" part the caller built with
 * BaseViewModel.createImagePart; the repository of the home screen (variant 3) makes it.
 */
class FetchWithRequestContinuation(
    private val repository: ApiServiceHolder,
    private val image: MultipartBody.Part,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {
    override suspend fun call(): ApiResult = ApiResult.of(repository.apiService.uploadProfilePicture(image))
}
