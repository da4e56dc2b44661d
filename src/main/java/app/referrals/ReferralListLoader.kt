/*
 * Builds a coroutine block that shows loading and fetches referrals matching query; handleResponse
 * sees every response, and only a success posts the data as an Event.
 */
package app.referrals

import base.handleResponse
import base.showLoading
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
import event.Event
import kotlinx.coroutines.CoroutineScope

internal fun loadReferrals(
    viewModel: ReferralViewModel,
    query: String?
): suspend CoroutineScope.() -> Unit = {
    viewModel.showLoading()
    // First page of up to 50 referrals.
    val response = viewModel.repository.getReferrals(50, 1, query)
    viewModel.handleResponse(response)
    if (response.isSuccess) {
        viewModel.referrals.i(Event(response.data))
    }
}
