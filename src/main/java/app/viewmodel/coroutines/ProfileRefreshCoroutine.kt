package app.viewmodel.coroutines

import app.result.ResultWrapper
import com.welrotix.saathi.presentation.features.others.viewmodels.GenericViewModel

suspend fun profileRefresh(viewModel: GenericViewModel
) {

    viewModel.showLoading()
    val result = viewModel.repository.fetchAll()
    viewModel.handleResponse(result)
    // handleResponse sees every result; data is posted only on success.
    if (result.isSuccess){
        viewModel.dataState.postValue(ResultWrapper(result.data))
    }

}

/** The profile refresh as an object the launching code builds and runs: [profileRefresh]. */
class ProfileRefreshCoroutine(private val viewModel: GenericViewModel) {
    suspend fun invoke() = profileRefresh(viewModel)
}
