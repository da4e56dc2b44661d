package repository

import app.api2.ApiCall
import app.api2.ApiServiceHolder
import app.network.ApiResult

/**
 * The details of a reward transaction (TransactionDetails). Its caller, the details screen opened
 * from a leaderboard prize, passes the prize's coupon group as accountId, the campaign as
 * transactionId and the reward type as referenceNumber.
 */
class TransactionDetailsCall(
    private val repository: ApiServiceHolder,
    private val accountId: Long,
    private val transactionId: Long,
    private val referenceNumber: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult =
        ApiResult.of(repository.apiService.getRewardDetails(transactionId, accountId, referenceNumber))
}
