package app.more.coroutines

import androidx.lifecycle.MutableLiveData
import app.api2.ApiServiceHolder
import com.welrotix.saathi.presentation.features.more.viewmodels.MoreViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

/*
 * The names the More screen's requests use for the view model's results and the repository.
 * The requests run on a background dispatcher, so their results are posted.
 */

/** A LiveData under the name a request writes to: setting value posts it (any thread). */
class PostedValue(private val liveData: MutableLiveData<Any?>) {
    var value: Any?
        get() = liveData.value
        set(value) {
            liveData.postValue(value)
        }
}

/** The profile (observed as loadingState: the profile header). */
val MoreViewModel._initialState: PostedValue
    get() = PostedValue(loadingState)

/** The call-back request's answer (observed as errorMessage: the "we will call you" note). */
val MoreViewModel._errorMessage: PostedValue
    get() = PostedValue(errorMessage)

/** The logout's answer (observed as successState: the app restarts signed out). */
val MoreViewModel._successState: PostedValue
    get() = PostedValue(successState)

/** The new profile picture's answer (observed as uploadProgress: the profile is loaded again). */
val MoreViewModel._progressState: PostedValue
    get() = PostedValue(uploadProgress)

/** Which repository the view model got (its variant). */
val ApiServiceHolder.mode: Int
    get() = variant

/** Whether the backend call succeeded (GeneralResponse.isSuccess()). */
val GeneralResponse<*>.isSuccess: Boolean
    get() = isSuccess()
