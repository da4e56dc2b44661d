package advance.salary.ui

import androidx.appcompat.widget.AppCompatButton
import app.ui.binding.ChipBinding
import app.ui.binding.MilestoneListBinding
import app.withdrawal.ui.WithdrawalOtpFragmentArgs
import com.welrotix.saathi.presentation.features.withdrawal.viewmodels.WithdrawalViewModel
import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalOtpFragment

/*
 * The withdrawal OTP sheet's parts under the names the click dispatcher's OTP branch (28) reads.
 */

/** The OTP sheet's content: cancel, confirm and resend buttons, the OTP field and the title. */
typealias OtpLayoutBinding = MilestoneListBinding

/** The sheet's content binding (the OTP layout) inside its root binding. */
val ChipBinding<*>.content: Any
    get() = chip as Any

/** The button that submits the OTP. */
val OtpLayoutBinding.submitButton: Any
    get() = confirmButton

fun WithdrawalOtpFragment.getWithdrawalViewModel(): WithdrawalViewModel = viewModel

/** The amount to withdraw, in paise (cents). */
val WithdrawalOtpFragmentArgs.amount: Float
    get() = moneyInCents

/** The request type the withdrawal is for. */
val WithdrawalOtpFragmentArgs.reference: String?
    get() = requestType

/** Raises the withdrawal with the OTP the worker entered; the outcome goes to otpResultVerify. */
fun WithdrawalViewModel.verifyOtp(amount: Float, reference: String?, otp: String, button: AppCompatButton?) {
    startRequest(amount, reference, otp, button)
}
