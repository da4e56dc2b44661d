package app.api

import com.welrotix.saathi.data.models.response.scratch_cards.ScratchCardDetails
import com.welrotix.saathi.data.models.response.scratch_cards.ScratchCardInfo
import com.welrotix.saathi.data.models.response.scratch_cards.UnScratchCardInfo
import com.welrotix.smartstaffcommon.models.GeneralResponse
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Backend calls for scratch cards.
 */
interface ScratchCardsApi {
    /** The screen's header image, the dialog for workers not yet verified and the screen texts. */
    @GET("api/scratch-cards/details")
    suspend fun getScratchCardDetails(): Response<GeneralResponse<ScratchCardDetails>>

    /** The worker's cards not yet scratched (and not expired). */
    @GET("api/scratch-cards/unscratched")
    suspend fun getUnscratchedCards(): Response<GeneralResponse<List<UnScratchCardInfo>>>

    /** One page of the worker's scratched cards with their rewards, the latest first. */
    @GET("api/scratch-cards")
    suspend fun getScratchCards(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): Response<GeneralResponse<List<ScratchCardInfo>>>

    /** Scratches a card ({"id": card id}): the reward is drawn once; scratching again gives the same. */
    @FormUrlEncoded
    @POST("api/scratch-cards/reveal")
    suspend fun revealScratchCard(@FieldMap body: HashMap<String, Any>): Response<GeneralResponse<ScratchCardInfo>>

    /** Claims the reward of a scratched card ({"id": card id}). */
    @FormUrlEncoded
    @POST("api/scratch-cards/claim")
    suspend fun claimScratchCard(@FieldMap body: HashMap<String, Any>): Response<GeneralResponse<ScratchCardInfo>>
}
