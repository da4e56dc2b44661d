package app.api

import com.welrotix.saathi.data.models.response.referral.EarningsData
import com.welrotix.saathi.data.models.response.referral.TransactionData
import com.welrotix.saathi.data.models.response.transactions.TransactionDetails
import com.welrotix.saathi.data.models.response.transactions.TransactionHistoryResponse
import com.welrotix.smartstaffcommon.models.GeneralResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Backend calls for payouts, settlement and transactions. (The day's settlement that the payout
 * screen shows is ReferralsApi.getReferralsByDate.)
 */
interface PayoutApi {
    /** One page of the worker's transactions, newest first, for a filter id (null: all). */
    @GET("api/payout/transactions")
    suspend fun getTransactions(
        @Query("filter") filter: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): Response<GeneralResponse<List<TransactionData>>>

    /** The transactions between start and end (epoch milliseconds) for a filter key. */
    @GET("api/payout/transaction-info")
    suspend fun getTransactionInfo(
        @Query("start") start: Long,
        @Query("end") end: Long,
        @Query("key") key: String,
    ): Response<GeneralResponse<TransactionHistoryResponse>>

    /** One transaction's details by its ledger id. */
    @GET("api/payout/transactions/{id}")
    suspend fun getTransactionDetails(@Path("id") transactionId: Long): Response<GeneralResponse<TransactionDetails>>

    /**
     * The details of a reward: the ledger credit of a campaign with its reward type (and coupon
     * group, when the reward came with one), as the leaderboard prize links to it.
     */
    @GET("api/payout/rewards/{campaign_id}")
    suspend fun getRewardDetails(
        @Path("campaign_id") campaignId: Long,
        @Query("coupon_group_id") couponGroupId: Long,
        @Query("reward_type") rewardType: String?,
    ): Response<GeneralResponse<TransactionDetails>>

    /** The earnings of a period (an earnings filter id) by source. */
    @GET("api/payout/earnings")
    suspend fun getEarnings(@Query("filter") filter: String?): Response<GeneralResponse<EarningsData>>
}
