/*
 * Handles results delivered to the home screen, with a branch chosen once by the callback number
 * given at construction. Branch 0 rebuilds the bottom navigation from settings saved in
 * preferences and then navigates to a retry destination or the first tab. Branch 1 shows a stories
 * widget and may auto-open a story group, saving a record in preferences so the group is not
 * reopened too soon. Any other number treats the data as a leaderboard nudge and opens a
 * destination with it.
 */
package app.navigation3

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.t0_2
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.navigation.NavigationHelper
import app.navmenu.toIconRes
import app.navmenu.toMenuId
import app.result.ResultWrapper
import app.sdk.SdkConfig
import app.tls.PrefsHolder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrotix.saathi.data.models.others.AutoOpenStoryInfo
import com.welrotix.saathi.data.models.others.NavItemName
import com.welrotix.saathi.data.models.others.ScreenResponse
import com.welrotix.saathi.data.models.response.leaderboard.LeaderboardNudgeResponse
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.calbedex.android_sdk.PreviewStoryByHandleLauncher
import com.calbedex.android_sdk.ui.view.StoriesView
import widget.config.WidgetAttributes

/**
 * Implementing the function type lets one instance be passed anywhere a ResultWrapper observer
 * lambda is expected; receiver supplies the views, view model and navigation host used by every
 * branch.
 */
internal class HomeActivityConsumer(private val receiver: HomeActivity, private val callback: Int) :
    (ResultWrapper<*>) -> Unit {

    companion object {
        /**
         * Records the time the nudge sheet was last offered and asks the server for the
         * leaderboard or reward nudge; the answer reaches this consumer's nudge branch through
         * the view model's dataState.
         */
        suspend fun showHomeNudges(activity: HomeActivity) {
            HomeNudgeSuspendLambda(activity).invoke()
        }
    }

    override fun invoke(value: ResultWrapper<*>) {
        accept(value)
    }

    fun accept(value: ResultWrapper<*>) {
        // Every value other than 0 and 1, not just one specific number, falls into the nudge
        // branch.
        when (this.callback) {
            0 -> {
                // Rebuilds the bottom navigation from the stored settings and restores the pending destination.
                if (value.data as SaathiSettings? != null) {
                    val saathiSettings = t0_2.j(
                        SaathiSettings::class.java,
                        PrefsHolder.prefs.getString("saathi_settings", null)
                    ) as SaathiSettings
                    val navHostFragment = receiver.supportFragmentManager.findFragmentById(2131362351) as NavHostFragment
                    // Tabs without an id are dropped, so itemPosition counts only the kept tabs.
                    val navigationItems = saathiSettings.navigationItems.bottomNavTabs.filter { it.id != null }
                    navigationItems.forEachIndexed { itemPosition, navMenuItem ->
                        val menu = (receiver.binding.bottomNavigation as BottomNavigationView).menu
                        // Removes whatever item sits at this index before adding the tab with
                        // order itemPosition, so the menu must already hold at least as many items
                        // as there are kept tabs.
                        menu.removeItem((receiver.binding.bottomNavigation as BottomNavigationView).menu.getItem(itemPosition).itemId)
                        (receiver.binding.bottomNavigation as BottomNavigationView).menu
                            .add(0, navMenuItem.toMenuId(), itemPosition, navMenuItem.displayName)
                        val menuItem = (receiver.binding.bottomNavigation as BottomNavigationView).menu.findItem(navMenuItem.toMenuId())
                        menuItem.icon = ContextCompat.getDrawable(receiver, navMenuItem.toIconRes())
                        menuItem.setOnMenuItemClickListener(NavMenuClickListener(navMenuItem, 0))
                        val unreadNotificationCount = PrefsHolder.prefs.getInt("UNREAD_NOTIFICATIONS", 0)
                        // Only the notifications tab gets a badge, and only with a positive unread
                        // count; a count of 0, or any other tab, has its badge cleared.
                        if (navMenuItem.id == NavItemName.NOTIFICATIONS && unreadNotificationCount > 0) {
                            receiver.setUnreadBadge(unreadNotificationCount, menuItem.itemId)
                        } else {
                            val badgeDrawable = (receiver.binding.bottomNavigation as BottomNavigationView).a(menuItem.itemId)
                            badgeDrawable.j(false)
                            badgeDrawable.i(0)
                        }
                    }

                    // A stored errorCode is a destination id to reload: when it equals the current
                    // destination, navigating to it with popUpTo inclusive swaps in a fresh copy,
                    // and when it differs nothing happens.
                    if (receiver.viewModel.errorCode != null) {
                        receiver.viewModel.errorCode?.let { errorCode ->
                            val currentDestination = NavigationHelper.findNavController(navHostFragment).currentDestination
                            if (currentDestination != null && currentDestination.id == errorCode) {
                                NavigationHelper.findNavController(navHostFragment).navigate(
                                    errorCode,
                                    Bundle(),
                                    NavOptions.Builder().setPopUpTo(errorCode, true).build()
                                )
                            }
                        }
                    } else if (saathiSettings.navigationItems.bottomNavTabs.isNotEmpty()) {
                        // Without an error code this goes to the first tab of the unfiltered list
                        // and pops up to it inclusive, leaving a single copy of it on the back
                        // stack.
                        val navController = NavigationHelper.findNavController(navHostFragment)
                        val destinationId = saathiSettings.navigationItems.bottomNavTabs[0].toMenuId()
                        val bundle = Bundle()
                        val popUpToId = saathiSettings.navigationItems.bottomNavTabs[0].toMenuId()
                        navController.navigate(destinationId, bundle, NavOptions.Builder().setPopUpTo(popUpToId, true).build())
                    }
                    // Cleared on both paths so a later settings result does not reload the same
                    // destination again.
                    receiver.viewModel.errorCode = null
                }
                return
            }
            1 -> {
                (receiver.binding.storiesView as StoriesView).visibility = View.GONE
                val screenResponse = value.data as ScreenResponse?
                if (screenResponse != null) {
                    val story = screenResponse.story
                    if (story != null) {
                        val screenName = story.screenName
                        val fromFileUpload = story.fromFileUpload
                        val sdkConfig = SdkConfig.instance
                        // The SDK's shared entry view is set for every story, even when no widget
                        // or story group follows.
                        sdkConfig.entryView = EntryView(screenName, fromFileUpload, 0)
                        val widgetId = story.widgetId
                        if (widgetId != null) {
                            (receiver.binding.storiesView as StoriesView).visibility = View.VISIBLE
                            val storiesView = receiver.binding.storiesView as StoriesView
                            val secondary = storiesView.widgetTheme.secondary as WidgetAttributes?
                            if (secondary != null) {
                                // Mark-as-seen is enabled on the secondary theme before the widget
                                // id is applied and the view refreshed.
                                secondary.itemMarkAsSeenEnabled = true
                            }
                            storiesView.setWidgetId(widgetId)
                            (receiver.binding.storiesView as StoriesView).c()
                        }
                        // Auto-open runs only for a non-empty storyGroupId; the widget setup above
                        // does not depend on it.
                        if (!TextUtils.isEmpty(story.storyGroupId)) {
                            val jsonConverter = Q5.p_2()
                            val map = t0_2.j(HashMap::class.java, PrefsHolder.getString("stories_seen")) as HashMap<String?, Any?>?
                            // Skip auto-opening a story that was already seen and is not due to repeat yet.
                            if (map != null && !map.isEmpty() && map.containsKey(story.screenName)) {
                                val str2 = map[story.screenName] as CharSequence?
                                if (str2 != null && str2.length != 0) {
                                    val autoOpenStoryInfo = jsonConverter.c(
                                        AutoOpenStoryInfo::class.java, map[story.screenName] as String
                                    ) as AutoOpenStoryInfo
                                    // Skips when the saved handle matches and either timing field
                                    // is null or less than repeatDuration has passed; for example,
                                    // lastSeen 10 000 ms ago with repeatDuration 60 000 skips,
                                    // while 70 000 ms ago reopens.
                                    if (autoOpenStoryInfo.storyHandle == story.storyGroupId &&
                                        (autoOpenStoryInfo.repeatDuration == null || autoOpenStoryInfo.lastSeen == null ||
                                            System.currentTimeMillis() - autoOpenStoryInfo.lastSeen < autoOpenStoryInfo.repeatDuration)
                                    ) {
                                        return
                                    }
                                }
                            }
                            val storyGroupId = story.storyGroupId
                            if (storyGroupId != null) {
                                val autoOpenStoryInfo = if (story.repeatDuration != null) {
                                    // The story's repeatDuration is multiplied by 1000 because the
                                    // check above compares it with millisecond timestamps: 60
                                    // becomes 60 000.
                                    AutoOpenStoryInfo(storyGroupId, story.repeatDuration * 1000, System.currentTimeMillis())
                                } else {
                                    AutoOpenStoryInfo(storyGroupId)
                                }
                                // Records are keyed by screenName, so each screen keeps only its
                                // latest story group, and the map is written back before the
                                // launch.
                                if (map != null) {
                                    map[story.screenName] = jsonConverter.g(autoOpenStoryInfo)
                                    PrefsHolder.putObject("stories_seen", map)
                                } else {
                                    val newMap = HashMap<String?, Any?>()
                                    newMap[story.screenName] = jsonConverter.g(autoOpenStoryInfo)
                                    PrefsHolder.putObject("stories_seen", newMap)
                                }
                                PreviewStoryByHandleLauncher.INSTANCE.launch(receiver, storyGroupId)
                            }
                        }
                    }
                }
                return
            }
            else -> {
                val response = value.data as LeaderboardNudgeResponse?
                if (response != null) {
                    // Opens the nudge destination only when the response type differs from the
                    // saved nudge_bottom_sheet_type, so a type that equals the saved one is never
                    // shown again from here.
                    if (PrefsHolder.prefs.getString("nudge_bottom_sheet_type", null) != response.type) {
                        val navHostFragment = receiver.supportFragmentManager.findFragmentById(2131362351) as NavHostFragment
                        NavigationHelper.findNavController(navHostFragment)
                            .navigate(2131362854, com.bumptech.glide.d_2.o(Pair("data", response)), null)
                    }
                }
                return
            }
        }
    }
}
