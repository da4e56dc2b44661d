/*
 * Handles the two buttons of the notification detail screen, chosen by kind. 0 is back, which logs
 * a close event and returns through navigateToTarget. Any other value is ok, which logs the same
 * event with a different source label and then routes by the loaded notification's content.
 * Routing tries, in order, a story group, a branch link relaunched through SplashActivity, an app
 * link handed to HomeActivity, and finally navigateToTarget.
 */
package app.notifications.ui

import android.content.Intent
import android.view.View
import app.util3.SharedUtils
import com.welrotix.saathi.data.models.others.StoryInfo
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.features.notifications.views.fragments.NotificationViewFragment

class NotificationClickListener(
    private val kind: Int,
    private val fragment: NotificationViewFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> { // back button
                SharedUtils.trackNotificationEvent(
                    "saathi_notification_close",
                    fragment.args.source,
                    "app_back_button",
                    null
                )
                fragment.navigateToTarget()
            }
            else -> { // ok button
                SharedUtils.trackNotificationEvent(
                    "saathi_notification_close",
                    fragment.args.source,
                    "ok_button",
                    null
                )
                val item = fragment.notificationItem
                // A story needs data to contain a non-empty story_group_id; for example, data
                // {story_group_id: ""} with branch set skips the story and takes the branch path.
                if (item != null && !item.data.isNullOrEmpty() && item.data!!.containsKey("story_group_id")
                    && !item.data!!["story_group_id"].isNullOrEmpty()) {
                    val currentStoryInfo = StoryInfo(
                        "notification_details_story",
                        "notifications-detail-page",
                        null,
                        fragment.notificationItem!!.data?.get("story_group_id")
                    )
                    (fragment.requireActivity() as HomeActivity).openStory(currentStoryInfo)
                } else if (item != null && item.branch != null) {
                    // The branch path restarts through SplashActivity with a forced new session,
                    // passing the branch plus the click context as extras.
                    val intent = Intent(fragment.requireActivity(), SplashActivity::class.java)
                    intent.putExtra("branch", fragment.notificationItem!!.branch)
                    intent.putExtra("branch_force_new_session", true)
                    intent.putExtra("action_type", "click")
                    // data and notification_type are added only when non-empty, so the receiver
                    // must treat them as optional.
                    if (!fragment.notificationItem!!.data.isNullOrEmpty()) intent.putExtra("data", fragment.notificationItem!!.data)
                    if (!fragment.notificationItem!!.notificationType.isNullOrEmpty()) intent.putExtra("notification_type", fragment.notificationItem!!.notificationType)
                    intent.putExtra("deeplink_url", "https://app.example/notifications/${fragment.notificationItem!!.id}")
                    intent.putExtra("from_in_page", true)
                    fragment.startActivity(intent)
                } else if (item != null && item.appLink != null) {
                    // This Intent has no target component; it is not started but passed straight
                    // to HomeActivity.handleIntent with the app link and the same click extras.
                    val intent = Intent()
                    intent.putExtra("app_link", fragment.notificationItem!!.appLink)
                    intent.putExtra("action_type", "click")
                    if (!fragment.notificationItem!!.data.isNullOrEmpty()) intent.putExtra("data", fragment.notificationItem!!.data)
                    if (!fragment.notificationItem!!.notificationType.isNullOrEmpty()) intent.putExtra("notification_type", fragment.notificationItem!!.notificationType)
                    intent.putExtra("deeplink_url", "https://app.example/notifications/${fragment.notificationItem!!.id}")
                    intent.putExtra("from_in_page", true)
                    (fragment.requireActivity() as HomeActivity).handleIntent(intent)
                } else {
                    // With no item, or with an item lacking a story, a branch and an app link, ok
                    // ends the same way as back.
                    fragment.navigateToTarget()
                }
            }
        }
    }

    /** The same listener with the arguments in the order the Java screen passes them. */
    constructor(fragment: NotificationViewFragment, kind: Int) : this(kind, fragment)
}
