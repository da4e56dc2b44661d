package app.api2

import app.network.ApiResult

/** One page of the worker's transactions of a type (the transactions list pages 10 at a time). */
class ReferralNudgeEntryPoint(
    private val page: Int,
    private val repository: ApiServiceHolder,
    private val transactionType: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {
    override suspend fun call(): ApiResult =
        ApiResult.of(repository.apiService.getTransactions(transactionType, page, PAGE_SIZE))

    private companion object {
        const val PAGE_SIZE = 10
    }
}
