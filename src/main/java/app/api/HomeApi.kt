package app.api

import com.welrotix.saathi.data.models.response.home.HomeResponse
import com.welrotix.smartstaffcommon.models.GeneralResponse
import retrofit2.Response
import retrofit2.http.GET

/**
 * Backend calls for the home feed and the profile picture.
 */
interface HomeApi {
    /**
     * The home feed built for the signed-in worker: profile header, stories, carousel, banners,
     * nudges, the Saathi program progress, stats and the app-update card.
     */
    @GET("api/home/feed")
    suspend fun getHomeData(): Response<GeneralResponse<HomeResponse>>
}
