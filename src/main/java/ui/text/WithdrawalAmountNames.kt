package ui.text

import app.common.StateViewModel
import app.withdrawal.ui.WithdrawalFragmentArgs
import com.welrotix.saathi.presentation.features.withdrawal.viewmodels.WithdrawalViewModel

/*
 * The withdrawal screen's parts under the names the amount field's watcher reads.
 */

/** The request type the typed amount is for. */
val WithdrawalFragmentArgs.amount: String?
    get() = requestType

/** Calculates the withdrawal of amountInCents (a cleared field calculates nothing: 0). */
fun StateViewModel.setAmount(requestType: String?, amountInCents: Double) {
    (this as WithdrawalViewModel).submitWithdrawal(requestType, amountInCents)
}
