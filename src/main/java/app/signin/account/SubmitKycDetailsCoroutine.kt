/*
 * Submits KYC details and routes the outcome. Success data goes to nameResult, while the errors of
 * a failure go to emailResult and are also tracked as an analytics event. The class holds the
 * button and the request for LaunchedBlock's run. The function shows loading on the button, awaits
 * the repository, lets handleResponse see the response, and then branches.
 */
package app.signin.account

import androidx.appcompat.widget.AppCompatButton
import com.welrotix.saathi.data.models.requests.signIn.OnboardV2Request
import com.welrotix.saathi.presentation.features.sign_in.viewmodels.AccountDetailsViewModel
import event.Event
import app.util3.SharedUtils

internal suspend fun submitKycDetailsCoroutine(
    viewModel: AccountDetailsViewModel,
    loader: AppCompatButton,
    request: OnboardV2Request,
) {
    viewModel.showLoading(loader)

    val response = viewModel.repository.submitKycDetailsRequest(
        request = request,
    )
    viewModel.handleResponse(response, loader)

    when {
        // Any result that is not a success falls to the else branch.
        response.isSuccess() -> viewModel.nameResult.postValue(Event(response.data))
        else -> {
            // The error list is posted as it is, whether it is null, empty or filled.
            viewModel.emailResult.postValue(Event(response.errors))
            // The message is the text of the first error. If the errors are null or empty, for
            // example a failure that carries no list, the fixed fallback text is sent instead, and
            // that check guards the index.
            SharedUtils.getApplication().mixpanel.trackMap(
                "saathi_kyc_error",
                hashMapOf(
                    "screen_name" to "kyc_page",
                    "source_screen" to "new-user-profile",
                    "error_message" to (
                        if (!response.errors.isNullOrEmpty()) response.errors!![0].message
                        else "Something went wrong while saving KYC details"
                        ),
                ),
            )
        }
    }
}

/** The launchable form of [submitKycDetailsCoroutine]: step one's continue button starts it. */
class SubmitKycDetailsCoroutine(
    private val viewModel: AccountDetailsViewModel,
    private val loader: AppCompatButton,
    private val request: OnboardV2Request,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : LaunchedBlock() {
    override suspend fun run() =
        submitKycDetailsCoroutine(viewModel, loader, request)
}
