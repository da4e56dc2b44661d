package app.api2

import app.network.ApiResult

/**
 * Verifies a PAN ({pan_number}): registered name and Aadhaar linking (the named linkPan call run
 * through the repository).
 */
class VerifyPanCall(
    private val repository: ApiServiceHolder,
    private val body: Map<String, String>,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult = ApiResult.of(LinkPanCall(repository, HashMap<String, Any>(body))())
}
