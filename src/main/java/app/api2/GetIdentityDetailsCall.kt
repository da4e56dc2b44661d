/*
 * Invoking it takes no arguments, reads source.apiService at call time and returns whatever
 * getIdentityDetails produces.
 */
package app.api2

class GetIdentityDetailsCall(private val source: ApiServiceHolder) {

    suspend operator fun invoke() = source.apiService.getIdentityDetails()
}
