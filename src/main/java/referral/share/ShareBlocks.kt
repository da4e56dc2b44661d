package referral.share

import android.content.Context
import app.blocks.SuspendTask
import com.welrotix.saathi.presentation.features.referral_one_to_many.viewmodels.ShareViewModel

/** Loads the share screen's content (ShareFragment.onViewCreated). */
class FetchShareLinkCoroutine(
    private val viewModel: ShareViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendTask() {
    override suspend fun run() = viewModel.fetchShareLink()
}

/**
 * Records a share through the app picked in the chooser (ShareViewModel.shareToPlatform): the
 * platform and the picked app's activity.
 */
class ShareRequestCoroutine(
    private val viewModel: ShareViewModel,
    private val platformType: String,
    private val identifierType: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendTask() {
    override suspend fun run() = viewModel.shareRequest(platformType, identifierType)
}

/** Loads a platform's share image (ShareViewModel.shareLink); platformType comes back with it. */
class ShareImageCoroutine(
    private val viewModel: ShareViewModel,
    private val platformType: String,
    private val context: Context,
    private val imageUrl: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendTask() {
    override suspend fun run() = viewModel.shareImage(imageUrl, platformType, context)
}
