/*
 * Invoking it reads source.apiService at call time and suspends on getAdvanceAccountDetails with
 * the stored key, returning its result.
 */
package app.api2

class GetAdvanceAccountDetailsCall(
    private val source: ApiServiceHolder,
    private val key: String,
) {

    suspend operator fun invoke() = source.apiService.getAdvanceAccountDetails(key)
}
