package app.referrals

import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

suspend fun ReferralViewModel.fetchReferrals() {
    showLoading()
    val response = repository.execute<GeneralResponse<List<Referral>>> (fetchReferralsRequest(repository))
    handleResponse(response)
    // Only a successful response replaces the history; a failure leaves the previous value in
    // place.
    if (response.isSuccess) historyState.value = ResultWrapper(response.data)
}
