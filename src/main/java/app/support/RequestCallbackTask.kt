package app.support

import androidx.appcompat.widget.AppCompatButton
import app.blocks.SuspendTask
import com.welrotix.saathi.data.models.requests.more.RequestCallback
import com.welrotix.saathi.presentation.features.support.viewmodels.SupportViewModel
import com.welrotix.saathi.presentation.features.support.views.activities.sendCallbackRequest

/** Sends a call-back request from the support screen; the button shows the loading state. */
class RequestCallbackTask(
    private val viewModel: SupportViewModel,
    private val button: AppCompatButton?,
    private val request: RequestCallback,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendTask() {
    override suspend fun run() = viewModel.sendCallbackRequest(button, request)
}
