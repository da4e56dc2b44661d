/*
 * Uploads a file as an image part through the view model's repository. The repository mode decides
 * which call carries it. As with the home loader, loading is shown first, every response goes to
 * handleResponse, and only a success is posted to homeError.
 */
package app.home.tasks

import app.common.BaseViewModel
import com.welrotix.saathi.presentation.features.home.viewmodels.HomeViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse
import app.api2.FetchWithRequestContinuation
import app.api2.SendTicketCall
import wrappers.ResultWrapper
import java.io.File

class ImageUploader(
    private val model: HomeViewModel,
    private val file: File
) {

    suspend fun upload() {

        model.showLoading()

        // The file becomes a multipart image part under the field name "image" before any network
        // call is made.
        val detail =
            BaseViewModel.createImagePart(file, "image")

        val repository = model.repository
        val response: GeneralResponse<*> =
            when (repository.mode) {
                3 -> repository.safeApiCall(FetchWithRequestContinuation(repository, detail, null))
                else -> repository.safeApiCall(SendTicketCall(repository, detail, null))
            }

        model.handleResponse(response)

        if (response.isSuccess()) {
            model.homeError.postValue(
                ResultWrapper(response.data))
        }
    }
}
