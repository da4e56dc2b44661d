/*
 * Invoking it reads source.apiService at call time and suspends on updateFreshchatInfo with the
 * stored params map, returning its result.
 */
package app.api2

class UpdateFreshchatInfoCall(
    private val source: ApiServiceHolder,
    private val params: HashMap<String, Any>,
) {

    suspend operator fun invoke() = source.apiService.updateFreshchatInfo(params)
}
