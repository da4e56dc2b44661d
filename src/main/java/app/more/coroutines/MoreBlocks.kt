package app.more.coroutines

import androidx.appcompat.widget.AppCompatButton
import app.blocks.SuspendTask
import com.welrotix.saathi.data.models.requests.more.RequestCallback
import com.welrotix.saathi.presentation.features.more.viewmodels.MoreViewModel
import java.io.File

/** Loads the worker's profile for the More screen. */
class FetchMoreCoroutine(
    private val viewModel: MoreViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendTask() {
    override suspend fun run() = viewModel.fetchMore()
}

/** Logs the worker out (the logout dialog's "yes", whose button shows the loading state). */
class LogoutCoroutine(
    private val viewModel: MoreViewModel,
    private val button: AppCompatButton,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendTask() {
    override suspend fun run() = viewModel.logout(button)
}

/** Sends a call-back request (the call-back dialog's "yes"). */
class SubmitRequestCoroutine(
    private val viewModel: MoreViewModel,
    private val button: AppCompatButton,
    private val request: RequestCallback,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendTask() {
    override suspend fun run() = viewModel.submitRequest(button, request)
}

/** Uploads a new profile picture (the file the camera or gallery screen saved). */
class UploadImageCoroutine(
    private val viewModel: MoreViewModel,
    private val file: File,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendTask() {
    override suspend fun run() = viewModel.uploadImage(file)
}
