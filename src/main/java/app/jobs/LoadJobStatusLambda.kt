/*
 * Loads job status lists for a JobViewModel as a launchable block. invoke starts run on the
 * current thread with no dispatch and returns COROUTINE_SUSPENDED or run's result. run calls
 * showLoading, sends FetchListsContinuation, passes every response to handleResponse, and wraps
 * the data for jobStatus only when the response succeeded.
 */
package app.jobs

import app.api2.FetchListsContinuation
import app.result.ResultWrapper
import com.welrotix.saathi.presentation.features.jobs.viewmodels.JobViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LoadJobStatusLambda(private val vm: JobViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : (Any?, Continuation<Unit>) -> Any? {
    suspend fun run(vm: JobViewModel) {
        vm.showLoading()
        val apiHolder = vm.apiHolder
        val response = apiHolder.request(FetchListsContinuation(apiHolder, 1, null, null, null)).also(vm::handleResponse)
        if (response.isSuccess()) {
            vm.jobStatus.i(ResultWrapper(response.data))
        }
    }

    /** The launched block: runs the load in the coroutine that launch starts. */
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run(vm) }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
