/*
 * Loads account details through the view model's repository and publishes the data only when the
 * request succeeds. The class keeps its arguments so that LaunchedBlock's run can call the suspend
 * function later. The function shows loading, awaits the request, passes the response to the view
 * model, then posts the data.
 */
package app.signin.account

import com.welrotix.saathi.presentation.features.sign_in.viewmodels.AccountDetailsViewModel
import event.Event

internal suspend fun fetchAccountDetailsCoroutine(
    viewModel: AccountDetailsViewModel,
    operation: Int,
    context: String?,
) {
    // Loading is shown before the request so that it covers the whole await.
    viewModel.showLoading()

    val response = viewModel.repository.fetchAccountDetailsRequest(
        operation = operation,
        context = context,
    )
    // This runs for every outcome, before the success check.
    viewModel.handleResponse(response)

    when {
        // A failure posts nothing here; postValue lets this line run off the main thread.
        response.isSuccess() -> viewModel.accountDetailsResult.postValue(Event(response.data))
    }
}

/** The launchable form of [fetchAccountDetailsCoroutine]: it loads the texts of the account-details screens (no screen starts it). */
class FetchAccountDetailsCoroutine(
    private val viewModel: AccountDetailsViewModel,
    private val operation: Int, private val context: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : LaunchedBlock() {
    override suspend fun run() = fetchAccountDetailsCoroutine(viewModel, operation, context)
}
