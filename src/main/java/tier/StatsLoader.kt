package tier

import app.referral.ui.TierScrollLoader
import com.welrotix.saathi.data.models.response.tiers.TiersResponse
import com.welrotix.saathi.presentation.features.tier.views.fragments.TierFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Launched on the main thread once the tier steps are shown: scrolls the steps list to the
 * worker's referral count (TierScrollLoader). The trailing argument is the unused continuation
 * slot.
 */
class StatsLoader(
    private val fragment: TierFragment,
    private val response: TiersResponse,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        TierScrollLoader(fragment, response).load()
    }
}
