package app.jobs

import app.api2.GetJobSettingsCall
import app.network.ApiResult
import app.result.ResultWrapper
import com.welrotix.saathi.presentation.features.jobs.viewmodels.JobViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * JobViewModel.fetchJobs: loads the jobs screen settings (header, filters, videos, texts) and, on
 * success, posts them to the view model's settings holder; a failure is reported by handleResponse
 * and keeps the previous settings.
 */
class LoadJobSettingsTask(
    private val vm: JobViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {

    suspend fun run() {
        vm.showLoading()
        val apiHolder = vm.apiHolder
        val response = apiHolder.fetch { ApiResult.of(GetJobSettingsCall(apiHolder)()) }.also(vm::handleResponse)
        if (response.isSuccess()) {
            vm.settingsData.i(ResultWrapper(response.data))
        }
    }

    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
