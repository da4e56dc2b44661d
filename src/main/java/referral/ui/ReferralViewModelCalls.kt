package referral.ui

/*
 * The referral list loads the landing screen asks its view model for.
 */

import androidx.lifecycle.viewModelScope
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Loads the first page of referrals for the filter key tag (null: the default list) into referrals. */
suspend fun ReferralViewModel.load(tag: String?) = coroutineScope {
    app.referrals.loadReferrals(this@load, tag).invoke(this)
}

/** Starts loading the referrals of the newly selected filter key, in the view model's scope. */
fun ReferralViewModel.loadNextList(tag: String?) {
    viewModelScope.launch(Dispatchers.IO + exceptionHandler) { load(tag) }
}
