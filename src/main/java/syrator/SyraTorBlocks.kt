package syrator

import androidx.appcompat.widget.AppCompatButton
import com.welrotix.saathi.presentation.features.advance_salary.viewmodels.SyraTorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The advance salary requests as the coroutine bodies the screens launch (on IO). Each runs its
 * request on the main thread, where the view model's streams are set; the network call itself does
 * not block it.
 */

/**
 * The request-advance screen's start block: loads how much advance can be taken for the request
 * type (SyraTorAvailabilityDetails, by submitSyraTorRequestByType) into advanceStatus, which fills
 * the screen.
 */
class SubmitSyraTorRequest(
    private val viewModel: SyraTorViewModel,
    private val requestType: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { viewModel.submitSyraTorRequestByType(requestType) }
    }
}

/**
 * The confirm button's block: loads the account the chosen advance would be paid to (BankDetails,
 * by submitSyraTorRequest) into advanceResult, from where the screen goes on to confirm it.
 */
class SubmitSyraTorRequestByType(
    private val viewModel: SyraTorViewModel,
    private val requestType: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { viewModel.submitSyraTorRequest(requestType) }
    }
}

/** Takes an advance of amountInCents; the outcome (AdvanceResponse) goes to the error stream. */
open class RequestAdvanceAmount(
    private val viewModel: SyraTorViewModel,
    private val button: AppCompatButton?,
    private val amountInCents: Int,
    private val requestType: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { viewModel.requestAdvanceAmount(button, amountInCents, requestType.orEmpty()) }
    }
}

/** The same request without a button, when no bank account has to be confirmed first. */
class AdvanceRequestCoroutine(
    viewModel: SyraTorViewModel,
    button: AppCompatButton?,
    amountInCents: Int,
    requestType: String?,
    completion: Any? = null,
) : RequestAdvanceAmount(viewModel, button, amountInCents, requestType, completion)
