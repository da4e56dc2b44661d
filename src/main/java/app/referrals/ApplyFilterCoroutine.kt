package app.referrals

import app.api2.FetchEarningsCall
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the payout screen's earnings breakdown for the earnings filter the worker picked
 * (EarningsData) into referralData.
 */
class ApplyFilterCoroutine(
    private val viewModel: ReferralViewModel,
    private val filterId: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()
        val response = viewModel.repository.execute(FetchEarningsCall(viewModel.repository, filterId)) as GeneralResponse<*>
        viewModel.handleResponse(response)
        if (response.isSuccess()) {
            viewModel.referralData.postValue(app.result.ResultWrapper(response.data))
        }
    }
}
