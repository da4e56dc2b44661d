package app.api2

import app.network.ApiResult

/* The payout screens' calls. */

/** The earnings of a period by source (EarningsData). */
class FetchEarningsCall(
    private val repository: ApiServiceHolder,
    private val filter: String?,
) : ApiCall() {
    override suspend fun call(): ApiResult = ApiResult.of(repository.apiService.getEarnings(filter))
}

/** The transactions of a time range for a filter key, by the named call (TransactionHistoryResponse). */
class TransactionInfoCall(
    private val repository: ApiServiceHolder,
    private val start: Long,
    private val end: Long,
    private val key: String,
) : ApiCall() {
    override suspend fun call(): ApiResult = ApiResult.of(GetTransactionInfoCall(repository, start, end, key)())
}
