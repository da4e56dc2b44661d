/*
 * Invoking it takes no arguments, reads source.apiService at call time and returns whatever
 * getJobSettings produces.
 */
package app.api2

class GetJobSettingsCall(private val source: ApiServiceHolder) {

    suspend operator fun invoke() = source.apiService.getJobSettings()
}
