package app.api2

import app.network.ApiResult

/**
 * Checks a bank account number with its IFSC ({account_number, ifsc_code}): the bank's name and
 * the name the account is held in.
 */
class SendHeadersCall(
    private val repository: ApiServiceHolder,
    private val body: Map<String, String>,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult = ApiResult.of(repository.apiService.verifyIfsc(body))
}
