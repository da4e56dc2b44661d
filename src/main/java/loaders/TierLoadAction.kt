package loaders

import app.api2.GetCurrentTierCall
import app.network.ApiResult
import app.result.ResultWrapper
import com.welrotix.saathi.presentation.features.tier.viewmodels.TierViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The tier screen's load (launched by TierFragment on IO in the view model's scope): the worker's
 * current tier (getCurrentTier), posted as a ResultWrapper of TiersResponse to tiersLiveData on
 * success; every answer goes through handleResponse (loading panel, errors, 401). The trailing
 * argument is the unused continuation slot.
 */
class TierLoadAction(
    private val viewModel: TierViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()
        val repository = viewModel.repository
        val response = repository.fetch { ApiResult.of(GetCurrentTierCall(repository)()) }
        viewModel.handleResponse(response)
        if (response.isSuccess()) {
            viewModel.tiersLiveData.postValue(ResultWrapper(response.data))
        }
    }
}
