/*
 * Uploads a PAN image as a multipart request: the PAN number and penny-testing flag become
 * text/plain parts, the image file becomes a part named pan_image, and all of them go to
 * SubmitPanCall together with panData. Only success is published, to panUploadResult.
 */
package app.kyc.requests

import androidx.appcompat.widget.AppCompatButton
import app.api2.SubmitPanCall
import app.utils.StringUtils
import app.wrapper.ResultWrapper
import com.welrotix.saathi.data.models.response.kyc.PanData
import com.welrotix.saathi.presentation.features.kyc.viewmodels.KycViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.io.File

suspend fun KycViewModel.UploadPanImageTask(button: AppCompatButton, panNumber: String, pennyTesting: Boolean, panData: PanData, panImage: File) {
    showLoading(button = button)
    val panNumberBody = StringUtils.createTextPart(text = panNumber, mediaType = "text/plain".toMediaTypeOrNull())
    // The Boolean is sent in its string form, "true" or "false".
    val pennyTestingBody = StringUtils.createTextPart(text = pennyTesting.toString(), mediaType = "text/plain".toMediaTypeOrNull())
    val panImageBody = createImagePart(file = panImage, fileFormName = "pan_image")
    when (val result = repository.execute(SubmitPanCall(block = repository, number = panNumberBody, penny_testing_status = pennyTestingBody, name = panData, pan_image = panImageBody))) {
        is GeneralResponse -> {
            handleResponse(response = result, button = button)
            // There is no else branch, so a failed upload publishes no error value from this
            // function.
            if (result.isSuccess()) {
                panUploadResult.setValue(ResultWrapper(data = result.data))
            }
        }
    }
}
