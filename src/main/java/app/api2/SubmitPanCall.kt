package app.api2

import app.network.ApiResult
import com.welrotix.saathi.data.models.response.kyc.PanData
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Saves the PAN: its number and penny-testing flag as text parts, its details (PanData) and the
 * photo of the card as the pan_image file part.
 */
class SubmitPanCall(
    private val block: ApiServiceHolder,
    private val number: RequestBody,
    private val penny_testing_status: RequestBody,
    private val name: PanData,
    private val pan_image: MultipartBody.Part,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult =
        ApiResult.of(block.apiService.submitPan(number, penny_testing_status, name, pan_image))
}
