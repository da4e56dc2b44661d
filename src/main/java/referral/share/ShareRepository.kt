package referral.share

import androidx.lifecycle.MutableLiveData
import app.api2.ApiServiceHolder
import app.network.ApiResult
import com.welrotix.smartstaffcommon.models.GeneralResponse

/*
 * The share screen's backend calls, made on the repository, and the names its steps use.
 */

/** The share screen's texts and icons, the texts per platform and the worker's referral link. */
suspend fun ApiServiceHolder.fetchShareText(): GeneralResponse<Any> =
    fetch { ApiResult.of(apiService.getShareContent()) }

/**
 * Records a share to a platform through the app the worker picked (its activity); answers with
 * the text to share and what to copy (ShareInfo).
 */
suspend fun ApiServiceHolder.shareReqeust(platformType: String, identifierType: String?): GeneralResponse<Any> =
    fetch {
        ApiResult.of(apiService.recordShare(mapOf("platform_type" to platformType, "identifier_type" to identifierType)))
    }

/** Whether the backend call succeeded (GeneralResponse.isSuccess()). */
val GeneralResponse<*>.isSuccess: Boolean
    get() = isSuccess()

/** postValue under the name the share steps use. */
fun <T> MutableLiveData<T>.i(value: T) = postValue(value)
