package T6

import app.referrals.FetchSettlementCall
import app.referrals.ResultWrapper
import app.referrals.ScopeBlock
import app.referrals.execute
import app.referrals.isSuccess
import com.welrotix.saathi.data.models.response.referral.ReferralSettlementResponse
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the settlement of the worker's referrals for one day (date as yyyy-MM-dd) into shareState,
 * which the settlement sheet shows; a failure is shown as the view model's error.
 */
class LoadReferralsBlock(
    private val viewModel: ReferralViewModel,
    private val date: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ScopeBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()
        val response = viewModel.repository.execute<GeneralResponse<ReferralSettlementResponse>>(
            FetchSettlementCall(viewModel.repository, date)
        )
        viewModel.handleResponse(response)
        if (response.isSuccess) {
            viewModel.shareState.i(ResultWrapper(response.data))
        }
    }
}
