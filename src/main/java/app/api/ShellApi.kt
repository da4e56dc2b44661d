package app.api

import com.welrotix.saathi.data.models.others.ScreenResponse
import com.welrotix.saathi.data.models.requests.TrackLocationRequest
import com.welrotix.saathi.data.models.response.leaderboard.LeaderboardNudgeResponse
import com.welrotix.smartstaffcommon.models.GeneralResponse
import kotlinx.serialization.json.JsonElement
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Backend calls for the home shell: settings refresh, screen views, status, nudges, location.
 * The settings refresh is SplashApi.getSettings (the shell reloads the same settings).
 */
interface ShellApi {
    /** The state of a screen the worker opened, by its name: the story to auto-open on it, if any. */
    @GET("api/shell/screen-status")
    suspend fun getScreenStatus(@Query("screen_name") screenName: String): Response<GeneralResponse<ScreenResponse>>

    /** Records that the worker saw a screen ({screen_id, screen_name}); answers with the screen's story. */
    @POST("api/shell/screen-views")
    suspend fun sendScreenView(@Body body: Map<String, String>): Response<GeneralResponse<ScreenResponse>>

    /** The leaderboard or reward nudge to show the worker next, or null data when there is none. */
    @GET("api/shell/nudge")
    suspend fun getHomeNudge(): Response<GeneralResponse<LeaderboardNudgeResponse>>

    /** Stores one location report (app_installed, periodic, advance_withdrawal, ...). */
    @POST("api/shell/locations")
    suspend fun trackLocation(@Body body: TrackLocationRequest): Response<GeneralResponse<JsonElement>>
}
