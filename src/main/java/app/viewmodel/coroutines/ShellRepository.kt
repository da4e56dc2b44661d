package app.viewmodel.coroutines

import app.api2.ApiServiceHolder
import app.network.ApiResult
import com.welrotix.saathi.data.models.others.ScreenResponse
import com.welrotix.saathi.data.models.requests.TrackLocationRequest
import com.welrotix.saathi.data.models.response.leaderboard.LeaderboardNudgeResponse
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import com.welrotix.smartstaffcommon.models.GeneralResponse
import kotlinx.serialization.json.JsonElement

/*
 * The home shell's calls on the repository, as the coroutines of this package make them
 * (viewModel.repository.fetchByName(...) ...). Each runs through the repository's fetch, so an
 * HTTP or transport failure also comes back as a GeneralResponse.
 */

/** Whether the server accepted the call (HTTP 200, 201 or 202). */
val GeneralResponse<*>.isSuccess: Boolean
    get() = isSuccess()

@Suppress("UNCHECKED_CAST")
private suspend fun <T> ApiServiceHolder.call(block: suspend () -> ApiResult): GeneralResponse<T> =
    fetch(block) as GeneralResponse<T>

/** The status of the screen with this name: the story the screen auto-opens, if any. */
suspend fun ApiServiceHolder.fetchByName(screenName: String): GeneralResponse<ScreenResponse> =
    call { ApiResult.of(apiService.getScreenStatus(screenName)) }

/** A screen view: screenId is the destination id, screenName its resource name (either may be unknown). */
suspend fun ApiServiceHolder.sendScreenView(screenId: String?, screenName: String?): GeneralResponse<ScreenResponse> {
    val body = LinkedHashMap<String, String>()
    screenId?.let { body["screen_id"] = it }
    screenName?.let { body["screen_name"] = it }
    return call { ApiResult.of(apiService.sendScreenView(body)) }
}

/** The leaderboard or reward nudge for the home screen. */
suspend fun ApiServiceHolder.fetchAll(): GeneralResponse<LeaderboardNudgeResponse> =
    call { ApiResult.of(apiService.getHomeNudge()) }

/** The settings again (the same call as at launch), for the shell's refresh. */
suspend fun ApiServiceHolder.fetchUnit(): GeneralResponse<SaathiSettings> =
    call { ApiResult.of(apiService.getSettings()) }

/** Sends one location report; the caller ignores the answer. */
suspend fun ApiServiceHolder.submitLocation(request: TrackLocationRequest): GeneralResponse<JsonElement> =
    call { ApiResult.of(apiService.trackLocation(request)) }
