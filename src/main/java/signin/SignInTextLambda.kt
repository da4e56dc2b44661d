package signin

import app.signin.account.verifyOtpRequest
import app.tls.PrefsHolder
import app.utils.SaathiUtils
import com.welrotix.saathi.data.models.response.signIn.SignInResponse
import com.welrotix.saathi.presentation.features.sign_in.viewmodels.SignInViewModel
import event.Event
import app.signin.account.LaunchedBlock

/**
 * Signs in with the typed OTP (started by the OTP field once six digits are in). The request
 * carries the secret key of the OTP request, the FCM token and the Branch link data. On success
 * the session (auth_key, user_id, AUTH_STATUS) is stored before the response goes to otpSent, so
 * the next screen's calls are signed in; errors (wrong or expired code) go to errorMessage and
 * are shown by handleResponse.
 */
class SignInTextLambda(
    private val viewModel: SignInViewModel,
    private val fcmToken: String?,
    private val otp: String,
    private val secretKey: String?,
    private val linkData: Map<String, Any?>?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : LaunchedBlock() {

    override suspend fun run() {
        viewModel.showLoading()

        val response = viewModel.repository.verifyOtpRequest(otp, secretKey, fcmToken, linkData)
        viewModel.handleResponse(response)

        val data = response.data
        if (response.isSuccess() && data != null) {
            saveSession(data)
            viewModel.otpSent.postValue(Event(data))
        } else {
            viewModel.errorMessage.postValue(Event(response.errors))
        }
    }

    private fun saveSession(data: SignInResponse) {
        PrefsHolder.save("AUTH_STATUS", data.authStatus)
        val authToken = data.authToken ?: ""
        if (authToken.isNotBlank()) {
            PrefsHolder.save("auth_key", authToken)
        }
        val userId = data.userId ?: ""
        if (userId.isNotBlank()) {
            PrefsHolder.save("user_id", userId)
            SaathiUtils.identifyMixpanelUser(userId, PrefsHolder.get("phone_number"))
        }
    }
}
