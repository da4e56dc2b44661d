/*
 * Holds start, end and key and passes all three, in that order, to getTransactionInfo on
 * source.apiService when invoked, returning its result.
 */
package app.api2

class GetTransactionInfoCall(
    private val source: ApiServiceHolder,
    private val start: Long,
    private val end: Long,
    private val key: String,
) {

    suspend operator fun invoke() = source.apiService.getTransactionInfo(start, end, key)
}
