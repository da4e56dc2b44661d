/*
 * Uploads an image file for MoreViewModel as a part named "image", using
 * FetchWithRequestContinuation when repository.mode is 3 and SendTicketCall otherwise, then
 * publishes success data to _progressState.
 */
package app.more.coroutines

import app.api2.FetchWithRequestContinuation
import app.api2.SendTicketCall
import app.event.ResultWrapper
import com.welrotix.saathi.presentation.features.more.viewmodels.MoreViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse
import java.io.File

suspend fun MoreViewModel.uploadImage(file: File) {
    setLoading()
    // The part is built once before the mode check, so both calls send the same part.
    val part = createImagePart(file, "image")
    val response = when (repository.mode) {
        3 -> repository.execute(FetchWithRequestContinuation(repository, part))
        else -> repository.execute(SendTicketCall(repository, part))
    } as GeneralResponse
    handleResult(response)
    if (response.isSuccess) {
        _progressState.value = ResultWrapper(response.data)
    }
}
