/*
 * Invoking it reads source.apiService at call time and suspends on addBankAccount with the stored
 * params map, returning its result.
 */
package app.api2

class AddBankAccountCall(
    private val source: ApiServiceHolder,
    private val params: HashMap<String, Any>,
) {

    suspend operator fun invoke() = source.apiService.addBankAccount(params)
}
