/*
 * Loads the referral settings through the repository, passes the response to handleResponse, and
 * only on success wraps the data into copyState.
 */
package app.referrals

import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

suspend fun ReferralViewModel.fetchReferralSettings() {
    showLoading()
    val response = repository.execute<GeneralResponse<ReferralSetting>> (fetchReferralSettingsRequest(repository))
    handleResponse(response)
    if (response.isSuccess) copyState.value = ResultWrapper(response.data)
}
