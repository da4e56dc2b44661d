/*
 * Sends an UpdateSpocRequest built from spocId and businessId without passing the response to
 * handleResponse. On success the response data goes into bannerState, and on failure the
 * response's error list goes into navigationState.
 */
package app.referrals

import com.welrotix.saathi.data.models.response.referral.UpdateSpocRequest
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

suspend fun ReferralViewModel.updateSpoc(spocId: Long, businessId: Long) {
    showLoading()
    val response = repository.execute<GeneralResponse<Nothing>> (updateSpocRequest(repository, UpdateSpocRequest(spocId, businessId)))
    if (response.isSuccess)
        bannerState.value = ResultWrapper(response.data)
    else
        navigationState.value = ResultWrapper(response.errors)
}
