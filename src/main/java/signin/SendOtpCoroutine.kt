package signin

import androidx.appcompat.widget.AppCompatButton
import app.signin.account.sendOtpRequest
import com.welrotix.saathi.presentation.features.sign_in.viewmodels.SignInViewModel
import event.Event
import app.signin.account.LaunchedBlock
import otp.OtpType

/**
 * Sends the sign-in OTP to countryCode + phone. The OTP response goes to apiResponse (the
 * sign-in screen stores it and opens the OTP screen), the errors to tokenResponse (invalid_user
 * opens the worker-app dialog; other errors are shown by handleResponse). The button shows the
 * loading state meanwhile.
 */
class SendOtpCoroutine(
    private val viewModel: SignInViewModel,
    private val button: AppCompatButton?,
    private val countryCode: String,
    private val phone: String,
    private val type: OtpType,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : LaunchedBlock() {

    override suspend fun run() {
        viewModel.showLoading(button)

        val response = viewModel.repository.sendOtpRequest(countryCode, phone, type.name)
        viewModel.handleResponse(response, button)

        if (response.isSuccess()) {
            viewModel.apiResponse.postValue(Event(response.data))
        } else {
            viewModel.tokenResponse.postValue(Event(response.errors))
        }
    }
}
