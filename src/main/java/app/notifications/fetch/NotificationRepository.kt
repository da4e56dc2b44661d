package app.notifications.fetch

import androidx.lifecycle.MutableLiveData
import app.api2.ApiServiceHolder
import app.network.ApiResult
import com.welrotix.saathi.presentation.features.notifications.viewmodels.NotificationViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

/** One notification by id (opening it marks it read on the server). */
suspend fun ApiServiceHolder.fetchNotifications(id: String?): GeneralResponse<Any> =
    fetch { ApiResult.of(apiService.getNotification(id.orEmpty())) }

/** A LiveData under the name the request writes to: setting value posts it (any thread). */
class PostedValue(private val liveData: MutableLiveData<Any?>) {
    var value: Any?
        get() = liveData.value
        set(value) {
            liveData.postValue(value)
        }
}

/** The opened notification (observed as notifications by the detail screen). */
val NotificationViewModel._notifications: PostedValue
    get() = PostedValue(notifications)
