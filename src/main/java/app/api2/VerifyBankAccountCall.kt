package app.api2

import app.network.ApiResult

/**
 * Saves the bank account ({account_number, ifsc_code, name_at_bank, penny_testing_status}; the
 * named addBankAccount call run through the repository).
 */
class VerifyBankAccountCall(
    private val repository: ApiServiceHolder,
    private val body: Map<String, String>,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult = ApiResult.of(AddBankAccountCall(repository, HashMap<String, Any>(body))())
}
