package app.api

import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import com.welrotix.saathi.data.models.response.support.FreshchatRestoreIdResponse
import com.welrotix.smartstaffcommon.models.GeneralResponse
import kotlinx.serialization.json.JsonElement
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Backend calls for the launch: the app settings, the push token and the chat restore id.
 */
interface SplashApi {
    @GET("api/settings")
    suspend fun getSettings(): Response<GeneralResponse<SaathiSettings>>

    @POST("api/push-token")
    suspend fun savePushNotificationToken(@Body body: Map<String, String>): Response<GeneralResponse<HashMap<String, JsonElement>>>

    @GET("api/support/freshchat")
    suspend fun getFreshchatRestoreId(): Response<GeneralResponse<FreshchatRestoreIdResponse>>
}
