/*
 * Invoking it takes no arguments, reads source.apiService at call time and returns whatever
 * getCurrentTier produces.
 */
package app.api2

class GetCurrentTierCall(private val source: ApiServiceHolder) {

    suspend operator fun invoke() = source.apiService.getCurrentTier()
}
