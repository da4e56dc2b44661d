package handlers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.cache2.BannerClickListener
import app.shared.ViewBindings
import app.util3.SharedUtils
import com.welrotix.saathi.data.models.others.StoryInfo
import com.welrotix.saathi.data.models.response.leaderboard.ButtonLinkData
import com.welrotix.saathi.presentation.activities.HomeActivity
import org.json.JSONObject

/**
 * What a tapped button of a banner card does; kind 1 is the home screen's nudge carousel, whose
 * owner is the HomeFragment. The tap is tracked ("saathi_banner_click", category nudges), then the
 * button's target opens: its story (by handle) when it has one, else a call to its number, else its
 * redirect (app link or Branch link).
 */
class BannerClickHandler(
    private val owner: Any,
    private val kind: Int,
) : BannerClickListener {

    override fun h(button: ButtonLinkData, position: Int) {
        val fragment = owner as Fragment
        val screenName = if (kind == 1) "home_page" else fragment.javaClass.simpleName
        val mixpanel = SharedUtils.getApplication().getMixpanel()
        if (!mixpanel.isOptedOut()) {
            try {
                mixpanel.track(
                    "saathi_banner_click",
                    JSONObject(
                        hashMapOf<String, Any?>(
                            "screen_name" to screenName,
                            "category" to "nudges",
                            "sub_category" to button.category,
                            "position" to position,
                        ) as Map<*, *>,
                    ),
                )
            } catch (e: NullPointerException) {
                // A null key cannot go into the event; the tap still opens its target.
            }
        }
        val activity = fragment.requireActivity()
        val storyHandle = button.storyHandle
        val callNumber = button.callNumber
        when {
            !storyHandle.isNullOrEmpty() ->
                (activity as? HomeActivity)?.openStory(StoryInfo("nudge_story", screenName, null, storyHandle))

            !callNumber.isNullOrEmpty() ->
                try {
                    activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$callNumber")))
                } catch (e: ActivityNotFoundException) {
                    // No dialer on this device: nothing to open.
                }

            else -> ViewBindings.openRedirect(activity, button.redirectData)
        }
    }
}
