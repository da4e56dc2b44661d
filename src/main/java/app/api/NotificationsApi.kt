package app.api

import com.welrotix.saathi.data.models.response.notifications.NotificationItem
import com.welrotix.smartstaffcommon.models.GeneralResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Backend calls for notifications.
 */
interface NotificationsApi {
    /** One page of the worker's notifications, the newest first. */
    @GET("api/notifications")
    suspend fun getNotifications(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): Response<GeneralResponse<List<NotificationItem>>>

    /** One notification; opening it marks it read. */
    @GET("api/notifications/{id}")
    suspend fun getNotification(@Path("id") id: String): Response<GeneralResponse<NotificationItem>>
}
