/*
 * Handles two kinds of notifications-list callbacks, chosen by kind. For 0 it logs an open event
 * and navigates to the detail screen for the clicked item. For any other value it turns the list's
 * combined load states into the visibility of the empty message, loader, swipe spinner and
 * content. binding is dereferenced with !!, so load-state calls must arrive while the fragment's
 * view exists.
 */
package app.notifications.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util3.SharedUtils
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.response.notifications.NotificationItem
import com.welrotix.saathi.presentation.features.notifications.views.fragments.NotificationsFragment

class LoadStateHandler(
    private val kind: Int,
    private val fragment: NotificationsFragment
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> { // open the clicked notification
                // kind 0 requires p1 to be a NotificationItem; any other type throws
                // ClassCastException here.
                val item = p1 as NotificationItem
                // The tracked title uses titleEnglish and falls back to title when that is null.
                SharedUtils.trackNotificationEvent(
                    "saathi_notification_open",
                    item.id,
                    "notifications list page",
                    hashMapOf(
                        "title" to (item.titleEnglish ?: item.title)
                    )
                )
                // Passes the item id as notificationId and tags the source screen, with slide
                // animations for both push and pop.
                fragment.findNavController()
                    .navigate(
                        R.id.nav_notification_view,
                        bundleOf(
                            "notificationId" to item.id,
                            "source_screen" to "notification_list"
                        ),
                        NavOptions.Builder()
                            .setEnterAnim(R.anim.anim_right_to_left)
                            .setExitAnim(R.anim.anim_left_to_right)
                            .setPopEnterAnim(R.anim.anim_pop_enter)
                            .setPopExitAnim(R.anim.anim_pop_exit)
                            .build(),
                    )
            }
            else -> { // load state of the notifications list
                val loadState = p1 as CombinedLoadStates
                // True only once refresh has finished and the adapter holds no rows; a Loading or
                // Error refresh keeps it false even with zero items.
                var isListEmpty = loadState.refresh is LoadState.NotLoading && fragment.adapter.itemCount == 0
                fragment.binding!!.let { binding ->
                    if (isListEmpty) {
                        binding.bodyView.visibility = View.GONE
                        binding.noNotificationsTv.visibility = View.VISIBLE
                        binding.noNotificationsTv.text = fragment.getString(R.string.materialstorage_helper_loading)
                    } else {
                        binding.contentView.visibility = View.VISIBLE
                        binding.bodyView.visibility = View.VISIBLE
                        binding.noNotificationsTv.visibility = View.GONE
                    }
                    // This runs after the empty check, so during a refresh the message is hidden
                    // again even if the branch above showed it.
                    if (loadState.refresh is LoadState.Loading) {
                        // The full-screen loader appears only when no items are loaded yet, so a
                        // pull-to-refresh over an existing list keeps the rows visible.
                        if (fragment.adapter.snapshot().isEmpty()) {
                            fragment.showLoader()
                        }
                        binding.noNotificationsTv.visibility = View.GONE
                    } else {
                        fragment.hideLoader()
                        (binding.contentView as SwipeRefreshLayout).isRefreshing = false
                        // An error in any of prepend, append or refresh counts. The
                        // no-notifications header replaces the list only if nothing is loaded;
                        // otherwise the loaded rows stay as they are.
                        if (listOf(
                                loadState.prepend,
                                loadState.append,
                                loadState.refresh,
                            )
                                .filterIsInstance<LoadState.Error>()
                                .firstOrNull() != null) {
                            if (fragment.adapter.snapshot().isEmpty()) {
                                binding.noNotificationsTv.visibility = View.VISIBLE
                                binding.noNotificationsTv.text = fragment.resources.getString(R.string.notification_no_notifications_header)
                            }
                        }
                    }
                }
            }
        }
    }

    /** The same handler with the arguments in the order the Java screens pass them. */
    constructor(fragment: NotificationsFragment, kind: Int) : this(kind, fragment)
}
