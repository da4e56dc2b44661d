package app.api2

import app.network.ApiResult

/**
 * The account an advance of this request type would be paid to (BankDetails), asked for when the
 * worker confirms the amount.
 */
class SubmitSyraTorCall(
    private val repository: ApiServiceHolder,
    private val requestType: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult = ApiResult.of(repository.apiService.getAdvanceBankDetails(requestType))
}
