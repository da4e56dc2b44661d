package app.api

import com.welrotix.saathi.data.models.others.MessageResponse
import com.welrotix.saathi.data.models.requests.kyc.AadharRequest
import com.welrotix.saathi.data.models.response.kyc.AadharDataResponse
import com.welrotix.saathi.data.models.response.kyc.AadharOtpResponse
import com.welrotix.saathi.data.models.response.kyc.BankVerifyResponse
import com.welrotix.saathi.data.models.response.kyc.KycDataResponse
import com.welrotix.saathi.data.models.response.kyc.PanData
import com.welrotix.saathi.data.models.response.kyc.PanVerifyResponse
import com.welrotix.saathi.data.models.response.upi.UpiVerificationResponse
import com.welrotix.smartstaffcommon.models.GeneralResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

/**
 * Backend calls for KYC: Aadhaar, PAN, UPI and bank account. The calls that take a map of any values
 * send it as form fields (each value as its text).
 */
interface KycApi {
    /** The KYC screen: its sections (Aadhaar, PAN, bank) with what the worker has already given. */
    @GET("api/kyc")
    suspend fun getIdentityDetails(): Response<GeneralResponse<KycDataResponse>>

    /** Checks a 12-digit Aadhaar number {aadhar_number} without sending an OTP. */
    @POST("api/kyc/aadhar/check")
    suspend fun verifyAadhar(@Body params: Map<String, String>): Response<GeneralResponse<AadharOtpResponse>>

    /** Sends an OTP for the Aadhaar number {aadhar_number}; the answer holds its request_id. */
    @FormUrlEncoded
    @POST("api/kyc/aadhar/otp")
    suspend fun getKycOtp(@FieldMap params: HashMap<String, Any>): Response<GeneralResponse<AadharOtpResponse>>

    /** Checks the OTP {request_id, otp} and gives the Aadhaar data. */
    @FormUrlEncoded
    @POST("api/kyc/aadhar/otp/verify")
    suspend fun fetchKycData(@FieldMap params: HashMap<String, Any>): Response<GeneralResponse<AadharDataResponse>>

    /** Saves the verified Aadhaar number with its data. */
    @POST("api/kyc/aadhar")
    suspend fun submitAadhar(@Body request: AadharRequest): Response<GeneralResponse<MessageResponse>>

    /** Verifies a PAN {pan_number}: registered name and whether it is linked to the Aadhaar. */
    @FormUrlEncoded
    @POST("api/kyc/pan/verify")
    suspend fun linkPan(@FieldMap params: HashMap<String, Any>): Response<GeneralResponse<PanVerifyResponse>>

    /** The same PAN check, sent as form fields. */
    @FormUrlEncoded
    @POST("api/kyc/pan/check")
    suspend fun checkPan(@FieldMap fields: Map<String, String>): Response<GeneralResponse<PanVerifyResponse>>

    /** Saves the PAN with its details and the photo of the card. */
    @Multipart
    @POST("api/kyc/pan")
    suspend fun submitPan(
        @Part("number") number: RequestBody,
        @Part("penny_testing_status") pennyTestingStatus: RequestBody,
        @Part("name") panData: PanData,
        @Part panImage: MultipartBody.Part,
    ): Response<GeneralResponse<MessageResponse>>

    /** Looks up a UPI id {upi_id}: the name its bank holds. */
    @GET("api/kyc/upi/check")
    suspend fun checkUpi(@QueryMap params: Map<String, String>): Response<GeneralResponse<UpiVerificationResponse>>

    /** Verifies and saves the worker's UPI id {upi_id}. */
    @FormUrlEncoded
    @POST("api/kyc/upi")
    suspend fun addOrUpdateUpi(@FieldMap params: HashMap<String, Any>): Response<GeneralResponse<UpiVerificationResponse>>

    /** Checks an IFSC and account number {account_number, ifsc_code}: the bank and its name at the bank. */
    @POST("api/kyc/bank/check")
    suspend fun verifyIfsc(@Body params: Map<String, String>): Response<GeneralResponse<BankVerifyResponse>>

    /** Saves the bank account {account_number, ifsc_code, name_at_bank, penny_testing_status}. */
    @FormUrlEncoded
    @POST("api/kyc/bank")
    suspend fun addBankAccount(@FieldMap params: HashMap<String, Any>): Response<GeneralResponse<BankVerifyResponse>>
}
