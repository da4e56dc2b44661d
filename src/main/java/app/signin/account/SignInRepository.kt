package app.signin.account

import app.api2.ApiServiceHolder
import app.network.ApiResult
import com.welrotix.saathi.data.models.others.MessageResponse
import com.welrotix.saathi.data.models.others.SpinnerItem
import com.welrotix.saathi.data.models.requests.signIn.OnboardV2Request
import com.welrotix.saathi.data.models.requests.signIn.SaathiPreferenceRequest
import com.welrotix.saathi.data.models.response.signIn.AccountDetailsInfoResponse
import com.welrotix.saathi.data.models.response.signIn.AccountTemplateResponse
import com.welrotix.saathi.data.models.response.signIn.OtpResponse
import com.welrotix.saathi.data.models.response.signIn.SignInResponse
import com.welrotix.saathi.data.models.response.signIn.SupplyTypesResponse
import com.welrotix.smartstaffcommon.models.GeneralResponse
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/*
 * The sign-in and onboarding calls on the repository. Each one runs through the repository's
 * fetch, so an HTTP error or a lost connection also comes back as a GeneralResponse (status and
 * errors) instead of an exception.
 */

/** Sends an OTP to countryCode + phone over the given channel ("sms"). */
@Suppress("UNCHECKED_CAST")
suspend fun ApiServiceHolder.sendOtpRequest(countryCode: String, phone: String, otpType: String) =
    fetch {
        ApiResult.of(
            apiService.sendOtp(mapOf("country_code" to countryCode, "phone_number" to phone, "otp_type" to otpType))
        )
    } as GeneralResponse<OtpResponse>

/**
 * Signs in with the OTP of the request secretKey names. The FCM token and the Branch link data
 * (referral attribution) go with it; null values are left out.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ApiServiceHolder.verifyOtpRequest(
    otp: String,
    secretKey: String?,
    fcmToken: String?,
    linkData: Map<String, Any?>?,
) = fetch {
    val body = LinkedHashMap<String, kotlinx.serialization.json.JsonElement>()
    body["otp"] = JsonPrimitive(otp)
    secretKey?.let { body["secret_key"] = JsonPrimitive(it) }
    fcmToken?.let { body["fcm_token"] = JsonPrimitive(it) }
    val link = LinkedHashMap<String, kotlinx.serialization.json.JsonElement>()
    linkData?.forEach { (key, value) ->
        when (value) {
            null -> Unit
            is Number -> link[key] = JsonPrimitive(value)
            is Boolean -> link[key] = JsonPrimitive(value)
            else -> link[key] = JsonPrimitive(value.toString())
        }
    }
    body["link_data"] = JsonObject(link)
    ApiResult.of(apiService.verifyOtp(JsonObject(body)))
} as GeneralResponse<SignInResponse>

@Suppress("UNCHECKED_CAST")
suspend fun ApiServiceHolder.fetchAccountTemplateRequest() =
    fetch { ApiResult.of(apiService.getAccountTemplate()) } as GeneralResponse<AccountTemplateResponse>

/** Step one's executive search: the executives matching request (all of them for null). */
@Suppress("UNCHECKED_CAST")
suspend fun ApiServiceHolder.submitAccountStepOneRequest(request: String?) =
    fetch { ApiResult.of(apiService.searchExecutives(request?.trim()?.takeIf { it.isNotEmpty() })) } as GeneralResponse<List<SpinnerItem>>

/** Step two's answer to the worker-or-supply question (an option key). */
@Suppress("UNCHECKED_CAST")
suspend fun ApiServiceHolder.submitAccountStepTwoRequest(request: String?) =
    fetch { ApiResult.of(apiService.submitWorkerAnswer(mapOf("answer" to request))) } as GeneralResponse<MessageResponse>

@Suppress("UNCHECKED_CAST")
suspend fun ApiServiceHolder.fetchAccountDetailsRequest(operation: Int, context: String?) =
    fetch { ApiResult.of(apiService.getAccountDetails(operation, context)) } as GeneralResponse<AccountDetailsInfoResponse>

/** Creates the worker's account from step one's form. */
@Suppress("UNCHECKED_CAST")
suspend fun ApiServiceHolder.submitKycDetailsRequest(request: OnboardV2Request) =
    fetch { ApiResult.of(apiService.onboard(request)) } as GeneralResponse<SignInResponse>

/** The worker-or-supply options and the supply types, in the given app language. */
@Suppress("UNCHECKED_CAST")
suspend fun ApiServiceHolder.getSupplyTypesRequest(language: String?) =
    fetch { ApiResult.of(apiService.getSupplyTypes(language)) } as GeneralResponse<SupplyTypesResponse>

@Suppress("UNCHECKED_CAST")
suspend fun ApiServiceHolder.savePreferenceRequest(request: SaathiPreferenceRequest) =
    fetch { ApiResult.of(apiService.savePreference(request)) } as GeneralResponse<MessageResponse>
