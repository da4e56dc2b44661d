/*
 * Shows loading, fetches by name through the repository, passes the result to handleResponse, then
 * posts its data to loadingState only on success.
 */
package app.viewmodel.coroutines

import app.result.ResultWrapper
import com.welrotix.saathi.presentation.features.others.viewmodels.GenericViewModel

suspend fun fetchStatus(viewModel: GenericViewModel,
    request: String
) {

    viewModel.showLoading()
    val result = viewModel.repository.fetchByName(request)
    viewModel.handleResponse(result, null, false)
    if (result.isSuccess){
        viewModel.loadingState.postValue(ResultWrapper(result.data))
    }

}
