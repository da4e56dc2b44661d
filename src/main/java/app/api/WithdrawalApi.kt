package app.api

import com.welrotix.saathi.data.models.requests.withdrawal.RequestAdvance
import com.welrotix.saathi.data.models.response.syraTor.AdvanceResponse
import com.welrotix.saathi.data.models.response.syraTor.BankDetails
import com.welrotix.saathi.data.models.response.syraTor.SyraTorAvailabilityDetails
import com.welrotix.saathi.data.models.response.withdrawal.AdvanceOtpResponse
import com.welrotix.saathi.data.models.response.withdrawal.WithdrawalCalculationResponse
import com.welrotix.saathi.data.models.response.withdrawal.WithdrawalResponse
import com.welrotix.smartstaffcommon.models.GeneralResponse
import kotlinx.serialization.json.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Backend calls for withdrawal and advance salary.
 */
interface WithdrawalApi {
    /** What can be withdrawn for a request type: the maximum, the slabs, the texts. */
    @GET("api/withdrawal/request-data")
    suspend fun getWithdrawalRequestData(@Query("request_type") requestType: String?): Response<GeneralResponse<WithdrawalResponse>>

    /** The charges and the amount paid out for {request_type, amount_in_cents}. */
    @POST("api/withdrawal/calculate")
    suspend fun calculateWithdrawal(@Body body: JsonObject): Response<GeneralResponse<WithdrawalCalculationResponse>>

    /** Sends the withdrawal OTP for {request_type}. */
    @POST("api/withdrawal/otp")
    suspend fun requestWithdrawalOtp(@Body body: JsonObject): Response<GeneralResponse<AdvanceOtpResponse>>

    /** Raises a withdrawal of amount_in_cents, with the OTP when the OTP flow is on. */
    @POST("api/withdrawal/request")
    suspend fun startWithdrawalRequest(
        @Query("request_type") requestType: String?,
        @Body body: RequestAdvance,
    ): Response<GeneralResponse<AdvanceResponse>>

    /** Where a withdrawal for this key (request type) is paid: the worker's bank account. */
    @GET("api/withdrawal/bank-details")
    suspend fun getAdvanceAccountDetails(@Query("key") key: String): Response<GeneralResponse<BankDetails>>

    /** How much advance salary can be taken (request type as a query parameter). */
    @GET("api/advance/availability")
    suspend fun getAdvanceAvailability(@Query("request_type") requestType: String?): Response<GeneralResponse<SyraTorAvailabilityDetails>>

    /** The same availability, the request type in the path. */
    @GET("api/advance/availability/{type}")
    suspend fun getAdvanceAvailabilityByType(@Path("type") requestType: String): Response<GeneralResponse<SyraTorAvailabilityDetails>>

    /** Where an advance of this request type is paid. */
    @GET("api/advance/bank-details")
    suspend fun getAdvanceBankDetails(@Query("request_type") requestType: String?): Response<GeneralResponse<BankDetails>>

    /** Takes an advance of {amount_in_cents}. */
    @POST("api/advance/request")
    suspend fun requestAdvance(
        @Query("request_type") requestType: String?,
        @Body body: JsonObject,
    ): Response<GeneralResponse<AdvanceResponse>>
}
