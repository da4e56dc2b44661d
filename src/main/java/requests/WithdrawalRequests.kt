package requests

import androidx.appcompat.widget.AppCompatButton
import app.api2.CalculateWithdrawalCall
import app.api2.LoadWithdrawalDataCall
import app.api2.RequestWithdrawalOtpCall
import app.api2.StartWithdrawalCall
import app.api2.WithdrawalBankDetailsCall
import app.result.ResultWrapper
import com.welrotix.saathi.presentation.features.withdrawal.viewmodels.WithdrawalViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse
import kotlinx.coroutines.CoroutineScope

/*
 * The withdrawal screens' requests, each a coroutine body the view model launches (on IO, with its
 * exceptionHandler): the loading state is shown, the call made, its response handled (errors as
 * messages) and, on success, its data posted as a one-shot ResultWrapper to the stream the screen
 * observes.
 */

/** Loads what can be withdrawn for a request type (WithdrawalResponse) into withdrawalResult. */
open class LoadRequestDataCoroutine(
    private val viewModel: WithdrawalViewModel,
    private val requestType: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()
        val response = viewModel.repository.execute(LoadWithdrawalDataCall(viewModel.repository, requestType)) as GeneralResponse<*>
        viewModel.handleResponse(response)
        if (response.isSuccess()) {
            viewModel.withdrawalResult.postValue(ResultWrapper(response.data))
        }
    }
}

/**
 * Raises the withdrawal of amount (in cents) with the OTP, if any; the outcome (AdvanceResponse)
 * goes to otpResultVerify. The button shows the loading state.
 */
class StartRequestCoroutine(
    private val viewModel: WithdrawalViewModel,
    private val button: AppCompatButton?,
    private val amount: Float,
    private val otp: String?,
    private val requestType: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showLoading(button)
        val response = viewModel.repository.execute(
            StartWithdrawalCall(viewModel.repository, requestType, amount, otp)
        ) as GeneralResponse<*>
        viewModel.handleResponse(response, button)
        if (response.isSuccess()) {
            viewModel.otpResultVerify.postValue(ResultWrapper(response.data))
        }
    }
}

/**
 * Calculates the charges and payout of an amount the worker typed (finalAmount in cents); the
 * calculation (WithdrawalCalculationResponse) goes to otpResultSuccess.
 */
class SubmitWithdrawalCoroutine(
    private val viewModel: WithdrawalViewModel,
    private val requestType: String?,
    private val finalAmount: Double,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()
        val response = viewModel.repository.execute(
            CalculateWithdrawalCall(viewModel.repository, requestType, finalAmount)
        ) as GeneralResponse<*>
        viewModel.handleResponse(response)
        if (response.isSuccess()) {
            viewModel.otpResultSuccess.postValue(ResultWrapper(response.data))
        }
    }
}

/** Asks for the withdrawal OTP; the answer (AdvanceOtpResponse: title, resend timer) goes to otpRequestStatus. */
class RequestOtpCoroutine(
    private val viewModel: WithdrawalViewModel,
    private val requestType: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()
        val response = viewModel.repository.execute(RequestWithdrawalOtpCall(viewModel.repository, requestType)) as GeneralResponse<*>
        viewModel.handleResponse(response)
        if (response.isSuccess()) {
            viewModel.otpRequestStatus.postValue(ResultWrapper(response.data))
        }
    }
}

/** Loads the bank account a withdrawal of this request type is paid to (BankDetails) into bankDetails. */
class LoadBankDetailsCoroutine(
    private val viewModel: WithdrawalViewModel,
    private val requestType: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()
        val response = viewModel.repository.execute(
            WithdrawalBankDetailsCall(viewModel.repository, requestType.orEmpty())
        ) as GeneralResponse<*>
        viewModel.handleResponse(response)
        if (response.isSuccess()) {
            viewModel.bankDetails.postValue(ResultWrapper(response.data))
        }
    }
}
