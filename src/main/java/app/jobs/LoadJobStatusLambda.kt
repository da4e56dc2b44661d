package app.jobs

import app.api2.FetchListsContinuation
import app.result.ResultWrapper
import com.welrotix.saathi.presentation.features.jobs.viewmodels.JobViewModel

object LoadJobStatusLambda {
    suspend fun run(vm: JobViewModel) {
        vm.showLoading()
        val apiHolder = vm.apiHolder
        // handleResponse runs on every response before the success check, clearing loading and
        // reporting errors.
        val response = apiHolder.request(FetchListsContinuation(apiHolder, 1, null, null, null)).also(vm::handleResponse)
        if (response.isSuccess()) {
            // Only a successful response updates jobStatus, so a failure keeps the previous value.
            vm.jobStatus.i(ResultWrapper(response.data))
        }
    }
}
