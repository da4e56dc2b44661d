/*
 * Requests the list of referral statuses, hands the response to handleResponse, and only on
 * success stores the list in loadingState inside a ResultWrapper.
 */
package app.referrals

import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

suspend fun ReferralViewModel.fetchReferralStatuses() {
    showLoading()
    val response = repository.execute<GeneralResponse<List<ReferralStatus>>> (fetchReferralStatusesRequest(repository))
    handleResponse(response)
    if (response.isSuccess) loadingState.value = ResultWrapper(response.data)
}
