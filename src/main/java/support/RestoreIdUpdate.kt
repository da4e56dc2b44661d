package support

import app.blocks.SuspendTask
import com.welrotix.saathi.presentation.features.support.viewmodels.SupportViewModel
import com.welrotix.saathi.presentation.features.support.views.activities.updateRestoreId

/** Sends the support chat's new restore id to the server (FreshChatReceiver). */
class RestoreIdUpdate(
    private val viewModel: SupportViewModel,
    private val restoreId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendTask() {
    override suspend fun run() = viewModel.updateRestoreId(restoreId)
}
