package app.tiers

import com.welrotix.saathi.presentation.features.tier.viewmodels.TierViewModel
import kotlinx.coroutines.CoroutineScope
import loaders.TierLoadAction

/**
 * The tier screen's reload (pull to refresh) under the name RefreshAction launches: the same load
 * as TierLoadAction. The trailing argument is the unused continuation slot.
 */
class LoadTiersCoroutine(
    private val viewModel: TierViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        TierLoadAction(viewModel, null).invoke(scope)
    }
}
