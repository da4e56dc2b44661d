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
