package app.api

import com.welrotix.saathi.data.models.others.MessageResponse
import com.welrotix.saathi.data.models.others.SpinnerItem
import com.welrotix.saathi.data.models.requests.signIn.OnboardV2Request
import com.welrotix.saathi.data.models.requests.signIn.SaathiPreferenceRequest
import com.welrotix.saathi.data.models.response.languages.LanguagesResponse
import com.welrotix.saathi.data.models.response.signIn.AccountDetailsInfoResponse
import com.welrotix.saathi.data.models.response.signIn.AccountTemplateResponse
import com.welrotix.saathi.data.models.response.signIn.OtpResponse
import com.welrotix.saathi.data.models.response.signIn.SignInResponse
import com.welrotix.saathi.data.models.response.signIn.SupplyTypesResponse
import com.welrotix.smartstaffcommon.models.GeneralResponse
import kotlinx.serialization.json.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Backend calls for sign-in, OTP, onboarding and languages.
 */
interface SignInApi {
    /** Sends a sign-in OTP: country_code, phone_number, otp_type. */
    @POST("api/signin/otp")
    suspend fun sendOtp(@Body body: Map<String, String>): Response<GeneralResponse<OtpResponse>>

    /** Checks the OTP of the request named by secret_key: otp, fcm_token, link_data. */
    @POST("api/signin/verify")
    suspend fun verifyOtp(@Body body: JsonObject): Response<GeneralResponse<SignInResponse>>

    @GET("api/signin/account-template")
    suspend fun getAccountTemplate(): Response<GeneralResponse<AccountTemplateResponse>>

    /** The sales executives whose name matches query (all of them without one). */
    @GET("api/signin/executives")
    suspend fun searchExecutives(@Query("query") query: String?): Response<GeneralResponse<List<SpinnerItem>>>

    /** Creates the worker's account (step one of onboarding). */
    @POST("api/signin/onboard")
    suspend fun onboard(@Body request: OnboardV2Request): Response<GeneralResponse<SignInResponse>>

    /** The answer to the "worker or supply" question of step two. */
    @POST("api/signin/worker-answer")
    suspend fun submitWorkerAnswer(@Body body: Map<String, String?>): Response<GeneralResponse<MessageResponse>>

    /** The texts of the account-details screens for one operation and context. */
    @GET("api/signin/account-details")
    suspend fun getAccountDetails(
        @Query("operation") operation: Int,
        @Query("context") context: String?,
    ): Response<GeneralResponse<AccountDetailsInfoResponse>>

    @GET("api/signin/supply-types")
    suspend fun getSupplyTypes(@Query("language") language: String?): Response<GeneralResponse<SupplyTypesResponse>>

    @POST("api/signin/preference")
    suspend fun savePreference(@Body request: SaathiPreferenceRequest): Response<GeneralResponse<MessageResponse>>

    @GET("api/languages")
    suspend fun getLanguages(): Response<GeneralResponse<LanguagesResponse>>

    @POST("api/languages/preferred")
    suspend fun setPreferredLanguage(@Body body: Map<String, String>): Response<GeneralResponse<MessageResponse>>
}
