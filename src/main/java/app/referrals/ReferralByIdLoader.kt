/*
 * Builds a coroutine block that shows loading, fetches one referral by id, passes the response to
 * handleResponse, and posts its data as an Event only on success.
 */
package app.referrals

import base.handleResponse
import base.showLoading
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
import event.Event
import kotlinx.coroutines.CoroutineScope

internal fun loadReferralById(
    viewModel: ReferralViewModel,
    referralId: String?
): suspend CoroutineScope.() -> Unit = {
    viewModel.showLoading()
    val response = viewModel.repository.getReferralById(referralId)
    viewModel.handleResponse(response)
    if (response.isSuccess) {
        viewModel.referralById.i(Event(response.data))
    }
}
