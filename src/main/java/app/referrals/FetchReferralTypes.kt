/*
 * Requests the list of referral types, hands the response to handleResponse, and only on success
 * stores the list in emptyState inside a ResultWrapper.
 */
package app.referrals

import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

suspend fun ReferralViewModel.fetchReferralTypes() {
    showLoading()
    val response = repository.execute<GeneralResponse<List<ReferralType>>> (fetchReferralTypesRequest(repository))
    handleResponse(response)
    if (response.isSuccess) emptyState.value = ResultWrapper(response.data)
}
