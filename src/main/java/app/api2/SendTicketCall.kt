package app.api2

import app.network.ApiResult
import okhttp3.MultipartBody

/**
 * Uploads a new profile picture (the multipart "image" part) for the repositories other than the
 * home screen's, such as the More screen's; the same upload as FetchWithRequestContinuation.
 */
class SendTicketCall(
    private val repository: ApiServiceHolder,
    private val image: MultipartBody.Part,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {
    override suspend fun call(): ApiResult = ApiResult.of(repository.apiService.uploadProfilePicture(image))
}
