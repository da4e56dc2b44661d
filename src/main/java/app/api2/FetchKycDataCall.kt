/*
 * Invoking it reads source.apiService at call time and suspends on fetchKycData with the stored
 * params map, returning its result.
 */
package app.api2

class FetchKycDataCall(
    private val source: ApiServiceHolder,
    private val params: HashMap<String, Any>,
) {

    suspend operator fun invoke() = source.apiService.fetchKycData(params)
}
