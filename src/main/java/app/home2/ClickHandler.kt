/*
 * Handles three kinds of click through one three-argument callback, with the fixed kind choosing
 * both the branch and the type that target is cast to. Kind 0 opens job card details from
 * HomeFragment. Kind 1 toggles a LeaderboardFragment section and either fetches its position range
 * or refreshes the list. Every other kind starts SliderActivity for a tapped story in a
 * StoriesView. The arguments arrive untyped, so each branch casts them to what it expects, and a
 * mismatched target or argument fails at the cast.
 */
package app.home2

import A.r_2
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.response.leaderboard.PositionRangeData
import com.welrotix.saathi.presentation.features.home.views.fragments.HomeFragment
import com.welrotix.saathi.presentation.features.leaderboard.views.fragments.LeaderboardFragment
import com.calbedex.android_sdk.ui.slider.SliderActivity
import com.calbedex.android_sdk.ui.view.StoriesView
import kotlinx.coroutines.launch
import app.leaderboard.LeaderboardFetchRangeJob
import org.json.JSONObject
import app.util3.SharedUtils

class ClickHandler(private val target: Any, private val kind: Int) : z8.q_2<Any?, Any?, Any?, Unit> {

    /** The three-argument call under the name the adapters call it by (Function3 as z8.q_2). */
    override fun d(p1: Any?, p2: Any?, p3: Any?) = invoke(p1, p2, p3)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val jobId = (p1 as Number).toInt()
                val jobImages = p2 as List<*>?
                val applied = p3 as Boolean
                // Both branches navigate with the same action id. An applied job passes only
                // source_screen. Otherwise job_id and image_list_size are passed as well.
                if (applied) {
                    val fragment = target as HomeFragment
                    val navController = r_2.h(fragment)
                    val actionId = R.id.action_home_fragment_to_jobCardDetailsNavigation
                    val args = com.bumptech.glide.d_2.o(
                        kotlin.Pair("source_screen", "home_page")
                    )
                    navController.n(actionId, args, null)
                } else {
                    val fragment = target as HomeFragment
                    val navController = r_2.h(fragment)
                    val actionId = R.id.action_home_fragment_to_jobCardDetailsNavigation
                    // image_list_size falls back to -1 when p2 is null. For example, a list of 3
                    // images gives 3, and a null list gives -1.
                    val args = com.bumptech.glide.d_2.o(
                        kotlin.Pair("job_id", jobId),
                        kotlin.Pair("image_list_size", jobImages?.size ?: -1),
                        kotlin.Pair("source_screen", "home_page")
                    )
                    navController.n(actionId, args, null)
                }
            }
            1 -> {
                val currentPosition = p1 as Int?
                val nextPosition = p2 as Int?
                val clickedItem = (p3 as Number).toInt()
                
                val newList = ArrayList<PositionRangeData>()
                val fragment = target as LeaderboardFragment
                var isSelected = false
                
                var index = 0
                val workers = fragment.workers
                // The loop gives each worker item an empty full worker list, flips the clicked
                // index, and deselects every other index, so at most one section stays selected.
                // isSelected records the clicked item's new state. For example, clicking index 2
                // while it is unselected makes isSelected true.
                for (item in workers) {
                    item.getFullWorkerList().clear()
                    if (index == clickedItem) {
                        isSelected = !item.isSelected()
                        item.setSelected(!item.isSelected())
                    } else {
                        item.setSelected(false)
                    }
                    newList.add(item)
                    index++
                }
                
                // newList holds the same item objects in the same order. Clearing and refilling
                // keeps the fragment's existing list instance and changes only its contents.
                fragment.workers.clear()
                fragment.workers.addAll(newList)
                
                // Expanding a section logs the event and fetches its range. Collapsing one only
                // hands the updated list back to the adapter.
                if (isSelected) {
                    val trackParams = hashMapOf(
                        kotlin.Pair("screen_name", "leaderboard_screen"),
                        kotlin.Pair("type", fragment.getLeaderboardType()),
                        kotlin.Pair("campaign", fragment.campaignId),
                        kotlin.Pair("rank", fragment.selectedRank),
                        kotlin.Pair("position_min", currentPosition),
                        kotlin.Pair("position_max", nextPosition)
                    )
                    
                    val mixpanel = SharedUtils.getApplication().getMixpanel()
                    if (!mixpanel.k()) {
                        // A NullPointerException while building the JSON properties is caught and
                        // logged here. Because of that, a failed tracking call still lets the
                        // range fetch below run.
                        try {
                            mixpanel.o(
                                "leaderboard_section_expand",
                                JSONObject(trackParams as Map<*, *>)
                            )
                        } catch (e: NullPointerException) {
                            x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
                        }
                    }
                    
                    val viewModel = fragment.getLeaderboardViewModel()
                    val type = fragment.getLeaderboardType()
                    val campaignId = fragment.campaignId
                    // The fetch runs in the view model's scope with its exceptionHandler added to
                    // the context. currentPosition and nextPosition are passed through even when
                    // null.
                    viewModel.viewModelScope.launch(
                        context = J8.I_2.b + viewModel.exceptionHandler,
                        block = LeaderboardFetchRangeJob(viewModel, type, campaignId, currentPosition, nextPosition, null)
                    )
                } else {
                    fragment.leaderboardAdapter.replaceItems(fragment.workers)
                }
            }
            else -> {
                // This branch serves every kind other than 0 and 1. p3 is not read here.
                val storyWithSeen = p1 as K7.b_2
                val adapterPosition = (p2 as Number).toInt()
                
                // Every value the slider screen needs is put into this bundle, which travels under
                // the single extra "data".
                val bundle = Bundle()
                val storiesView = target as StoriesView
                bundle.putLong("widgetId", storiesView.getWidgetId())
                bundle.putLong("id", storyWithSeen.a.a)
                bundle.putInt("index", adapterPosition)
                bundle.putLongArray("stories", storiesView.storiesAdapter.i)
                bundle.putBoolean("item_mark_as_seen", storiesView.widgetTheme.G())
                bundle.putString("query_params", storiesView.getConfig()?.a())
                bundle.putString("AUDIO_BEHAVIOUR", null)
                bundle.putString("AUDIO_DEFAULT_STATE", null)
                bundle.putBoolean("AUDIO_UNMUTE_ON_OUTPUT_VALUE_CHANGE", true)
                bundle.putParcelable("widgetConfig", storiesView.getConfig())
                
                (storiesView.widgetTheme.c as T7.b_2?)?.T?.let { children ->
                    bundle.putParcelableArray("DYNAMIC_DATA", children.toTypedArray())
                }
                
                storiesView.e?.a?.let { ads ->
                    bundle.putParcelableArray("ads", ads.toTypedArray())
                }
                
                // When the theme value is missing, widgetConfigGroup falls back to
                // ALWAYS_RESUME_STORY_WHERE_STOPPED. Both values are stored before the activity
                // starts.
                val cacheInstance = S7.u_2.d
                val widgetId = storiesView.getWidgetId()
                val widgetConfigGroup = (storiesView.widgetTheme.c as T7.b_2?)?.S
                    ?: P7.g_2.ALWAYS_RESUME_STORY_WHERE_STOPPED
                    
                cacheInstance.a = widgetId
                cacheInstance.b = widgetConfigGroup
                
                // Playback modes mapped to 1 start this widget's seen pages afresh
                when (S7.t_2.`$SwitchMap$P7$g_2`[widgetConfigGroup.ordinal]) {
                    1 -> {
                        // put replaces any list already kept for this widgetId with an empty one.
                        cacheInstance.c.put(widgetId, ArrayList())
                    }
                    else -> {}
                }
                
                val intent = Intent(storiesView.context, SliderActivity::class.java)
                // Intent flags are added only when present.
                storiesView.f?.let { flags ->
                    intent.addFlags(flags.toInt())
                }
                
                intent.putExtra("data", bundle)
                
                // A missing value counts as true and picks fade_in. Only an explicit false picks
                // the right-to-left slide.
                val useDefaultAnimation = (storiesView.widgetTheme.c as T7.b_2?)?.P ?: true
                val options = if (!useDefaultAnimation) {
                    ActivityOptions.makeCustomAnimation(storiesView.context, R.anim.anim_right_to_left, R.anim.nothing)
                } else {
                    ActivityOptions.makeCustomAnimation(storiesView.context, R.anim.fade_in, R.anim.nothing)
                }
                
                storiesView.context.startActivity(intent, options.toBundle())
            }
        }
    }
}
