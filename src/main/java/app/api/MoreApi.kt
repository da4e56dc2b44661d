package app.api

import com.welrotix.saathi.data.models.others.MessageResponse
import com.welrotix.saathi.data.models.requests.more.RequestCallback
import com.welrotix.saathi.data.models.response.profile.ProfileResponse
import com.welrotix.smartstaffcommon.models.GeneralResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Backend calls for profile, call back and logout.
 */
interface MoreApi {
    /** The signed-in worker's profile: name, phone, picture and verification badge. */
    @GET("api/profile")
    suspend fun getProfile(): Response<GeneralResponse<ProfileResponse>>

    /** Asks the support team to call the worker back. */
    @POST("api/more/request-callback")
    suspend fun requestCallback(@Body body: RequestCallback): Response<GeneralResponse<MessageResponse>>

    /** Signs the worker out: the token stops working. */
    @POST("api/logout")
    suspend fun logout(): Response<GeneralResponse<MessageResponse>>
}
