package app.jobs

import app.api2.FetchIntContinuation
import app.result.ResultWrapper
import com.welrotix.saathi.presentation.features.jobs.viewmodels.JobViewModel

object LoadJobDetailsLambda {
    suspend fun run(vm: JobViewModel, id: Int) {
        vm.showLoading()
        val apiHolder = vm.apiHolder
        // handleResponse runs on every response before the success check, clearing loading and
        // reporting errors.
        val response = apiHolder.request(FetchIntContinuation(apiHolder, id, null)).also(vm::handleResponse)
        if (response.isSuccess()) {
            // Only a successful response updates jobDetails, so a failure keeps the previous
            // value.
            vm.jobDetails.i(ResultWrapper(response.data))
        }
    }
}
