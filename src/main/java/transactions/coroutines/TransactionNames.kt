package transactions.coroutines

import androidx.lifecycle.MutableLiveData
import com.welrotix.smartstaffcommon.models.GeneralResponse

/* The names this package's coroutine bodies use for the live data and the response. */

/** Posts the value (from any thread). */
fun <T> MutableLiveData<T>.i(value: T) {
    postValue(value)
}

/** Whether the call succeeded (status 200, 201 or 202). */
val GeneralResponse<*>.isSuccess: Boolean
    get() = isSuccess()
