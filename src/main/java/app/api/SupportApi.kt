package app.api

import com.welrotix.saathi.data.models.response.support.ChatInfoResponse
import com.welrotix.smartstaffcommon.models.GeneralResponse
import kotlinx.serialization.json.JsonObject
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Backend calls for support chat.
 */
interface SupportApi {
    /** The support screen's texts (timings, call-back dialog). */
    @GET("api/support/info")
    suspend fun getChatInfo(): Response<GeneralResponse<ChatInfoResponse>>

    /** Stores the support chat's restore id ({"freshchat_restore_id": id}) for the worker. */
    @FormUrlEncoded
    @POST("api/support/freshchat")
    suspend fun updateFreshchatInfo(@FieldMap params: HashMap<String, Any>): Response<GeneralResponse<JsonObject>>
}
