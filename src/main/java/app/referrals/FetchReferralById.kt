/*
 * Fetches one referral by its id through the repository and, only when the response succeeds,
 * publishes its data on shareState as a ResultWrapper.
 */
package app.referrals

import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

suspend fun ReferralViewModel.fetchReferralById(referralId: String) {
    showLoading()
    val response = repository.execute<GeneralResponse<ShareReferralResponse>> (fetchReferralByIdRequest(repository, referralId))
    handleResponse(response)
    if (response.isSuccess) shareState.value = ResultWrapper(response.data)
}
