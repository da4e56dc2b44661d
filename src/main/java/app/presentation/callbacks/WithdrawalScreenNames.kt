package app.presentation.callbacks

import advance.salary.ui.BankDetailsFragmentArgs
import androidx.appcompat.widget.AppCompatButton
import app.ui.binding.OtpFormBinding
import app.withdrawal.ui.WithdrawalConfirmationFragmentArgs
import com.welrotix.saathi.data.models.response.syraTor.BankDetails
import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalConfirmationFragment

/*
 * The withdrawal and advance confirmation screens' parts under the names the response
 * dispatcher's branches for them (14, 24) read.
 */

/** The confirmation screen's arguments. */
val WithdrawalConfirmationFragment.sharedViewModel: WithdrawalConfirmationFragmentArgs
    get() = args

/** The amount to withdraw, in paise (cents). */
val WithdrawalConfirmationFragmentArgs.amount: Float
    get() = monniesInPennies

/** The bank account the money goes to. */
val WithdrawalConfirmationFragmentArgs.advanceInfo: BankDetails
    get() = bankDetails

/** The advance amount, in paise (cents). */
val BankDetailsFragmentArgs.amount: Int
    get() = monniesInPennies

/** The confirmation screen's proceed (confirm) button. */
val OtpFormBinding.proceedBtn: AppCompatButton
    get() = contentView as AppCompatButton
