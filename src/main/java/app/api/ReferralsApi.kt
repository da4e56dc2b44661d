package app.api

import com.welrotix.saathi.data.models.requests.referrals.ReportIssueRequest
import com.welrotix.saathi.data.models.response.referral.IssueOptions
import com.welrotix.saathi.data.models.response.referral.ReferralAddedStatus
import com.welrotix.saathi.data.models.response.referral.ReferralCreationData
import com.welrotix.saathi.data.models.response.referral.ReferralNudgeResponse
import com.welrotix.saathi.data.models.response.referral.ReferralRateCardData
import com.welrotix.saathi.data.models.response.referral.ReferralSettlementResponse
import com.welrotix.saathi.data.models.response.referral.ReferralSummaryResponse
import com.welrotix.saathi.data.models.response.referral.SpocResponse
import com.welrotix.saathi.data.models.response.referral.UpdateSpocRequest
import com.welrotix.smartstaffcommon.models.GeneralResponse
import kotlinx.serialization.json.JsonElement
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Backend calls for referrals, contacts, issues and SPOC.
 */
interface ReferralsApi {
    /** The referral dashboard: headers, tutorial and rate card, filters and counts. */
    @GET("api/referrals/summary")
    suspend fun getReferralSummary(): Response<GeneralResponse<ReferralSummaryResponse>>

    /** One page of the worker's referrals, optionally for one filter key and a search text. */
    @GET("api/referrals")
    suspend fun getReferrals(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("filter") filter: String?,
        @Query("query") query: String?,
    ): Response<GeneralResponse<List<ReferralRateCardData>>>

    @GET("api/referrals/item/{id}")
    suspend fun getReferralById(@Path("id") id: String?): Response<GeneralResponse<ShareReferralResponse>>

    /** Refers a worker: name, 10-digit lead phone, optional 12-digit Aadhaar and the location. */
    @Multipart
    @POST("api/referrals")
    suspend fun addReferral(
        @Part("name") name: RequestBody?,
        @Part("lead_phone") leadPhone: RequestBody?,
        @Part("aadhar") aadhar: RequestBody?,
        @Part("latitude") latitude: RequestBody?,
        @Part("longitude") longitude: RequestBody?,
    ): Response<GeneralResponse<ReferralAddedStatus>>

    /** Refers a worker for one job (business). */
    @Multipart
    @POST("api/referrals/job")
    suspend fun addJobReferral(
        @Part("name") name: RequestBody?,
        @Part("lead_phone") leadPhone: RequestBody?,
        @Part("aadhar") aadhar: RequestBody?,
        @Part("latitude") latitude: RequestBody?,
        @Part("longitude") longitude: RequestBody?,
        @Part("job_id") jobId: Int,
    ): Response<GeneralResponse<ReferralAddedStatus>>

    /** Texts and field rules of the new-referral form. */
    @GET("api/referrals/form")
    suspend fun getReferralForm(): Response<GeneralResponse<ReferralCreationData>>

    /** The worker's contact book kept by the server, paged and searched. */
    @GET("api/referrals/contacts")
    suspend fun getContacts(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("query") query: String?,
    ): Response<GeneralResponse<List<ServerContact>>>

    @GET("api/referrals/nudge")
    suspend fun getReferralNudge(): Response<GeneralResponse<ReferralNudgeResponse>>

    @GET("api/referrals/settings")
    suspend fun getReferralSettings(): Response<GeneralResponse<ReferralSetting>>

    /** The reasons a referral issue can be reported for. */
    @GET("api/referrals/issue-options")
    suspend fun getIssueOptions(): Response<GeneralResponse<List<IssueOptions>>>

    /** The referral stages with how many of the worker's referrals are in each. */
    @GET("api/referrals/statuses")
    suspend fun getReferralStatuses(): Response<GeneralResponse<List<ReferralStatus>>>

    @POST("api/referrals/issues")
    suspend fun reportReferralIssue(@Body request: ReportIssueRequest): Response<GeneralResponse<HashMap<String, JsonElement>>>

    /** The points of contact the worker's latest referral can be assigned to. */
    @GET("api/referrals/spoc")
    suspend fun getSpocOptions(): Response<GeneralResponse<SpocResponse>>

    @POST("api/referrals/spoc")
    suspend fun updateSpoc(@Body request: UpdateSpocRequest): Response<GeneralResponse<ReferralAddedStatus>>

    /** What the worker's referrals added on one day (yyyy-MM-dd) have earned. */
    @GET("api/referrals/settlement")
    suspend fun getReferralsByDate(@Query("date") date: String?): Response<GeneralResponse<ReferralSettlementResponse>>
}
