package app.api

import com.welrotix.saathi.data.models.response.referral_one_to_many.ShareDetails
import com.welrotix.saathi.data.models.response.referral_one_to_many.ShareInfo
import com.welrotix.smartstaffcommon.models.GeneralResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Backend calls for sharing the referral link.
 */
interface ShareApi {
    /** The share screen's texts and icons, the texts per platform and the worker's referral link. */
    @GET("api/share/content")
    suspend fun getShareContent(): Response<GeneralResponse<ShareDetails>>

    /**
     * Records a share: {"platform_type": whatsapp|facebook|instagram|generic, "identifier_type":
     * the chosen app's activity}; answers with the text to share and what to copy.
     */
    @POST("api/share/record")
    suspend fun recordShare(@Body body: Map<String, String?>): Response<GeneralResponse<ShareInfo>>
}
