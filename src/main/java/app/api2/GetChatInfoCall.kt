/*
 * Invoking it takes no arguments, reads source.apiService at call time and returns whatever
 * getChatInfo produces.
 */
package app.api2

class GetChatInfoCall(private val source: ApiServiceHolder) {

    suspend operator fun invoke() = source.apiService.getChatInfo()
}
