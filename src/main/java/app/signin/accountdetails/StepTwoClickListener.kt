/*
 * Handles taps on the second account-details step, with the constructor's branch number choosing
 * the action: 0 logs out, 1 plays the intro, and any other number acts on the selected answer
 * options. The intro and answer paths first send a Mixpanel event unless the user opted out. They
 * then launch a story, navigate within the graph or open an external store page. Fragment fields
 * such as savedToken, savedState, options and supplyTypesResponse supply the data each path reads.
 */
package app.signin.accountdetails

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.navigation3.StoryFailTracker
import app.util3.SdkConfig
import com.mixpanel.android.util.MPLog
import com.welrotix.saathi.WelrotixSaathiApplication
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.others.StoryInfo
import com.welrotix.saathi.data.models.response.signIn.OptionInfo
import com.welrotix.saathi.data.models.response.signIn.RenderInfo
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.features.sign_in.views.fragments.AccountDetailsStepTwoFragment
import com.calbedex.android_sdk.PreviewStoryByHandleLauncher
import org.json.JSONObject

class StepTwoClickListener(
    private val fragment: AccountDetailsStepTwoFragment,
    private val branch: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (branch) {
            0 -> {
                fragment.logout()
            }
            1 -> {
                val trackMap = hashMapOf("screen_name" to "new-user-profile")
                val mixpanel = WelrotixSaathiApplication.getMixpanelAnalytics().getMixpanelAPI()
                // Tracking is skipped entirely for opted-out users. Building a JSONObject from a
                // map with a null key throws NullPointerException, which is logged instead of
                // crashing the tap.
                if (!mixpanel.hasOptedOutTracking()) {
                    try {
                        mixpanel.track("intro_video", JSONObject(trackMap))
                    } catch (e: NullPointerException) {
                        MPLog.w("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
                    }
                }
                val savedToken = fragment.savedToken
                // A non-empty saved token takes priority, so a story is launched and the video
                // path is not tried.
                if (!(savedToken == null || savedToken.isEmpty())) {
                    val storyInfo = StoryInfo("app_check_story", "account_details_step_one", null, fragment.savedToken)
                    // The hosting activity must be a SplashActivity, or this cast throws.
                    val requireActivity = fragment.requireActivity() as SplashActivity
                    val screenName = storyInfo.screenName
                    // The fail tracker is installed on the shared SDK config before the launch,
                    // keyed by the story's screen name.
                    SdkConfig.instance.failTracker = StoryFailTracker(screenName, false, 1)
                    // Nothing launches when the StoryInfo has no story group id.
                    storyInfo.storyGroupId?.let {
                        val storyGroupId = it
                        PreviewStoryByHandleLauncher.INSTANCE.launch(requireActivity, storyGroupId)
                    }
                } else {
                    val state = fragment.savedState
                    // With neither a token nor a saved state, the tap only sends the event.
                    if (!(state == null || state.isEmpty())) {
                        // The saved state is passed as the video_id argument of the player screen.
                        NavHostFragment.findNavController(fragment).navigate(
                            R.id.action_accountDetailsStepTwoFragment_to_videoPlayerFragment,
                            bundleOf("video_id" to fragment.savedState),
                            null
                        )
                    }
                }
            }
            else -> {
                val list = fragment.options
                val collection = ArrayList<Unit>(list.size)
                val it = list.iterator()
                // Every selected option is handled in turn, so two selected options send two
                // events and may trigger two routes.
                while (it.hasNext()) {
                    // Each option must be an OptionInfo, or the cast throws.
                    val optionInfo = it.next() as OptionInfo
                    if (optionInfo.isSelected) {
                        val trackMap2 = hashMapOf(
                            "screen_name" to "new-user-profile",
                            "answer" to optionInfo.key
                        )
                        val mixpanel = WelrotixSaathiApplication.getMixpanelAnalytics().getMixpanelAPI()
                        if (!mixpanel.hasOptedOutTracking()) {
                            try {
                                mixpanel.track("question_worker_saathi", JSONObject(trackMap2))
                            } catch (e: NullPointerException) {
                                MPLog.w("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
                            }
                        }
                        val key = optionInfo.key
                        if (key == "saathi_worker_supply") {
                            val nav = NavHostFragment.findNavController(fragment)
                            val supplyTypesResponse = fragment.supplyTypesResponse
                            // The step-three screen gets a RenderInfo built from the supply types
                            // response, with null fields when that response is missing, plus the
                            // saved input.
                            nav.navigate(
                                AccountDetailsStepTwoToStepThreeAction(
                                    RenderInfo(
                                        supplyTypesResponse?.supplyTypesTitle,
                                        supplyTypesResponse?.supplyOptionsAudio,
                                        supplyTypesResponse?.supplyTypesSubtitle,
                                        supplyTypesResponse?.supplyTypes,
                                        fragment.savedInput
                                    ),
                                    null
                                )
                            )
                        } else if (key == "saathi_worker_job") {
                            // Any key other than these two tracks the answer without routing. A
                            // market URI opens the app store listing, and startActivity throws
                            // ActivityNotFoundException if no app handles the VIEW intent.
                            val workerUri = Uri.parse("market://details?id=com.example.worker")
                            fragment.requireActivity().startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    workerUri
                                )
                            )
                        }
                    }
                    collection.add(Unit)
                }
            }
        }
    }
}
