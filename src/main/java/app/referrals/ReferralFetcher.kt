/*
 * Builds a coroutine block that fetches referral info after showing loading; success posts the
 * data as an Event, failure posts Event(true) to referralInfoFailed.
 */
package app.referrals

import base.handleResponse
import base.showLoading
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
import event.Event
import kotlinx.coroutines.CoroutineScope

internal fun fetchReferralInfo(
    viewModel: ReferralViewModel
): suspend CoroutineScope.() -> Unit = {
    viewModel.showLoading()
    val response = viewModel.repository.getReferralInfo()
    viewModel.handleResponse(response)
    if (response.isSuccess) {
        viewModel.referralInfo.i(Event(response.data))
    } else {
        viewModel.referralInfoFailed.i(Event(true))
    }
}
