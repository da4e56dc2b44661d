/*
 * Fetches the referral list as a ReferralNudgeResponse and hands it to handleResponse, then sets
 * historyState only on success, so a failed call leaves historyState unchanged.
 */
package app.referrals

import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse
import com.welrotix.saathi.data.models.response.referral.ReferralNudgeResponse

suspend fun ReferralViewModel.fetchReferrals() {
    showLoading()
    val response = repository.execute<GeneralResponse<ReferralNudgeResponse>> (fetchReferralsRequest(repository))
    handleResponse(response)
    if (response.isSuccess) historyState.value = ResultWrapper(response.data)
}
