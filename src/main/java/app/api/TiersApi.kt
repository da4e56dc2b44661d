package app.api

import com.welrotix.saathi.data.models.response.leaderboard.ExplanationData
import com.welrotix.saathi.data.models.response.leaderboard.LeaderboardInfo
import com.welrotix.saathi.data.models.response.leaderboard.LeaderboardPrizesResponse
import com.welrotix.saathi.data.models.response.leaderboard.LeaderboardSettings
import com.welrotix.saathi.data.models.response.leaderboard.PositionRangeData
import com.welrotix.saathi.data.models.response.leaderboard.WorkerInfo
import com.welrotix.saathi.data.models.response.tiers.TiersResponse
import com.welrotix.smartstaffcommon.models.GeneralResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Backend calls for tiers and the leaderboard.
 */
interface TiersApi {
    /**
     * The worker's tier this month: tier cards, the referral-count steps, month-end info, stats and
     * the tier-change / gold-eligibility / grace-period notices not shown yet.
     */
    @GET("api/tiers/current")
    suspend fun getCurrentTier(): Response<GeneralResponse<TiersResponse>>

    /** The campaign filter groups and texts of one leaderboard type (for example referral_milestone). */
    @GET("api/leaderboard/settings")
    suspend fun getLeaderboardSettings(
        @Query("type") type: String,
    ): Response<GeneralResponse<LeaderboardSettings>>

    /** One campaign's board: top performers, the worker's own rank, top prizes and a won prize. */
    @GET("api/leaderboard")
    suspend fun getLeaderboard(
        @Query("type") type: String,
        @Query("campaign_id") campaignId: Int?,
    ): Response<GeneralResponse<LeaderboardInfo>>

    /** The position ranges of one campaign; the range holding the worker comes selected with its workers. */
    @GET("api/leaderboard/ranges")
    suspend fun getLeaderboardRanges(
        @Query("type") type: String,
        @Query("campaign_id") campaignId: Int?,
    ): Response<GeneralResponse<List<PositionRangeData>>>

    /** The workers ranked from positionMin to positionMax (inclusive) in one campaign. */
    @GET("api/leaderboard/range")
    suspend fun getLeaderboardRange(
        @Query("type") type: String,
        @Query("campaign_id") campaignId: Int?,
        @Query("position_min") positionMin: Int?,
        @Query("position_max") positionMax: Int?,
    ): Response<GeneralResponse<List<WorkerInfo>>>

    /** Every prize of one campaign: the top three and the others by position. */
    @GET("api/leaderboard/prizes")
    suspend fun getLeaderboardPrizes(
        @Query("type") type: String,
        @Query("campaign_id") campaignId: Int?,
    ): Response<GeneralResponse<LeaderboardPrizesResponse>>

    /** How one campaign works: explanation items, audio and the refer-now button text. */
    @GET("api/leaderboard/about")
    suspend fun getLeaderboardAbout(
        @Query("campaign_id") campaignId: String,
    ): Response<GeneralResponse<ExplanationData>>
}
