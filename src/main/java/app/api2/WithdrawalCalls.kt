package app.api2

import app.network.ApiResult
import com.welrotix.saathi.data.models.requests.withdrawal.RequestAdvance
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/* The withdrawal screens' calls (WithdrawalViewModel's request coroutines run them). */

/** What can be withdrawn for a request type (WithdrawalResponse). */
class LoadWithdrawalDataCall(
    private val repository: ApiServiceHolder,
    private val requestType: String?,
) : ApiCall() {
    override suspend fun call(): ApiResult = ApiResult.of(repository.apiService.getWithdrawalRequestData(requestType))
}

/** The charges and payout of an amount in cents (WithdrawalCalculationResponse). */
class CalculateWithdrawalCall(
    private val repository: ApiServiceHolder,
    private val requestType: String?,
    private val amountInCents: Double,
) : ApiCall() {
    override suspend fun call(): ApiResult = ApiResult.of(
        repository.apiService.calculateWithdrawal(
            mapOf("request_type" to requestType, "amount_in_cents" to amountInCents).toJsonBody()
        )
    )
}

/** Sends the withdrawal OTP (AdvanceOtpResponse). */
class RequestWithdrawalOtpCall(
    private val repository: ApiServiceHolder,
    private val requestType: String?,
) : ApiCall() {
    override suspend fun call(): ApiResult =
        ApiResult.of(repository.apiService.requestWithdrawalOtp(mapOf("request_type" to requestType).toJsonBody()))
}

/** Raises the withdrawal of amountInCents with the OTP, if any (AdvanceResponse). */
class StartWithdrawalCall(
    private val repository: ApiServiceHolder,
    private val requestType: String?,
    private val amountInCents: Float,
    private val otp: String?,
) : ApiCall() {
    override suspend fun call(): ApiResult =
        ApiResult.of(repository.apiService.startWithdrawalRequest(requestType, RequestAdvance(amountInCents, otp)))
}

/** The bank account a withdrawal of this request type goes to (BankDetails), by the named call. */
class WithdrawalBankDetailsCall(
    private val repository: ApiServiceHolder,
    private val requestType: String,
) : ApiCall() {
    override suspend fun call(): ApiResult = ApiResult.of(GetAdvanceAccountDetailsCall(repository, requestType)())
}

/** A request map as a JSON body: numbers, booleans and texts as they are, anything else as text. */
internal fun Map<String, Any?>.toJsonBody(): JsonObject = JsonObject(
    mapValues { (_, value) ->
        when (value) {
            null -> JsonNull
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            else -> JsonPrimitive(value.toString())
        }
    }
)
