/*
 * Waits half a second, then starts the view model's load for the fragment's referral list tag. The
 * load runs on the IO dispatcher in the view model's scope, and failures go to the model's
 * exception handler.
 */
package referral.ui

import androidx.lifecycle.viewModelScope
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun ReferralFragment.ReferralDelayedLoader() {
    delay(500)
    val model = viewModel
    // The tag is read before launching, so the load uses the value current at that moment.
    val tag = referralListTag
    model.viewModelScope.launch(Dispatchers.IO + model.exceptionHandler) {
        model.load(tag)
    }
}
