package app.signin.account

import com.welrotix.saathi.presentation.features.sign_in.viewmodels.AccountDetailsViewModel
import event.Event

/**
 * Loads step two's question (worker or supply) and step three's supply types, in the language
 * picked on step one, into supplyTypeData.
 */
internal suspend fun fetchSupplyTypesCoroutine(viewModel: AccountDetailsViewModel, language: String?) {
    viewModel.showLoading()

    val response = viewModel.repository.getSupplyTypesRequest(language)
    viewModel.handleResponse(response)

    if (response.isSuccess()) {
        viewModel.supplyTypeData.postValue(Event(response.data))
    }
}

/** The launchable form of [fetchSupplyTypesCoroutine]: AccountDetailsViewModel.getSupplyTypes starts it. */
class FetchSupplyTypesCoroutine(
    private val viewModel: AccountDetailsViewModel,
    private val language: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : LaunchedBlock() {
    override suspend fun run() = fetchSupplyTypesCoroutine(viewModel, language)
}
