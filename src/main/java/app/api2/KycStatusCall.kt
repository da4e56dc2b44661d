package app.api2

import app.network.ApiResult

/**
 * The KYC screen's sections with what the worker has given so far (the named getIdentityDetails
 * call run through the repository).
 */
class KycStatusCall(
    private val repository: ApiServiceHolder,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult = ApiResult.of(GetIdentityDetailsCall(repository)())
}
