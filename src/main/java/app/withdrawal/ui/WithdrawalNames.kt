package app.withdrawal.ui

import android.view.View
import com.welrotix.saathi.WelrotixSaathiApplication
import com.welrotix.saathi.presentation.features.withdrawal.viewmodels.WithdrawalViewModel
import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalFragment
import kotlinx.coroutines.coroutineScope
import requests.LoadBankDetailsCoroutine

/*
 * The withdrawal screen's parts under the names this package's Kotlin code reads them by.
 */

/** The request type the screen was opened for (request_type). */
val WithdrawalFragmentArgs.id: String?
    get() = requestType

/** The held amount passed by the payout screen, -1 when it was not given. */
val WithdrawalFragmentArgs.hold: Float
    get() = holdAmount

/** The TDS amount passed by the payout screen, -1 when it was not given. */
val WithdrawalFragmentArgs.tds: Float
    get() = tdsAmount

/** Whether a PAN card is on file. */
val WithdrawalFragmentArgs.pan: Boolean
    get() = panCardAvailable

val WithdrawalFragmentArgs.source_screen: String?
    get() = sourceScreen

/** The amount chosen on the slider, in paise (cents). */
val WithdrawalFragment.withdrawalAmount: Float
    get() = minAmount

/** The application itself, where the analytics client is kept. */
val WelrotixSaathiApplication.application: WelrotixSaathiApplication
    get() = this

/** Calculates an amount the worker typed (amount in paise) for the request type id. */
fun WithdrawalViewModel.submitWithdrawal(id: String?, amount: Double) {
    submitWithdrawal(id, amount)
}

/**
 * The withdraw button: loads the bank account the chosen amount will be paid to (BankDetails) into
 * bankDetails, from where the screen goes on to confirm it. The slider is not changed.
 */
suspend fun WithdrawalViewModel.withdraw(@Suppress("UNUSED_PARAMETER") slider: View?, id: String?) {
    coroutineScope { LoadBankDetailsCoroutine(this@withdraw, id).invoke(this) }
}
