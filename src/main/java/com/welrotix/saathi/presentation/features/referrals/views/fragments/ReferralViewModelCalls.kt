package com.welrotix.saathi.presentation.features.referrals.views.fragments

/*
 * What the referral screens of this package ask their view model for.
 */

import app.referrals.fetchReferralInfo
import app.referrals.loadSpocOptions
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
import kotlinx.coroutines.coroutineScope

/**
 * Loads the referral status the screen shows: the dashboard (header) on the referral landing
 * screen, and the points of contact of the new referral (referralStatus) on the confirmation
 * screen. The screen's observers are registered before the load is launched, so they tell which
 * screen asks.
 */
suspend fun ReferralViewModel.fetchReferralStatus() = coroutineScope {
    val viewModel = this@fetchReferralStatus
    val wantsSpoc = viewModel.referralStatus.hasObservers()
    if (wantsSpoc) {
        loadSpocOptions(viewModel).invoke(this)
    }
    if (viewModel.header.hasObservers() || !wantsSpoc) {
        fetchReferralInfo(viewModel).invoke(this)
    }
}
