package app.camera2

import app.api2.ApiServiceHolder
import app.network.ApiResult
import com.welrotix.smartstaffcommon.models.GeneralResponse

/*
 * The camera screen's repository calls, as its coroutines call them on the repository.
 */

/** Runs a backend call block; its failure comes back as a GeneralResponse too (see c_2.fetch). */
suspend fun ApiServiceHolder.execute(block: suspend () -> ApiResult): GeneralResponse<Any> = fetch(block)

/** The camera screen's texts (ImageUploadInfo) in the worker's language. */
suspend fun ApiServiceHolder.fetchVoidContinuation(): ApiResult = ApiResult.of(apiService.getImageUploadInfo())

val GeneralResponse<*>.isSuccess: Boolean
    get() = isSuccess()
