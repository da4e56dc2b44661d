package referral.ui

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import navigation.NavigationHelper

/**
 * The app's dialogs (navigation.NavigationHelper) and the leaderboard's rank look (A.rankBackground,
 * A.rankDrawable) under the one name the referral result handler uses for both.
 */
object ReferralNavigationHelper {
    fun showPermissionDialog(activity: Activity, message: String?, dismissText: String?, settingsText: String?, locationSettings: Boolean) =
        NavigationHelper.showPermissionDialog(activity, message, dismissText, settingsText, locationSettings)

    fun getRankBackground(context: Context, rank: Long?): Drawable = A.rankBackground(context, rank)

    fun getRankIcon(context: Context, rank: Long?): Drawable = A.rankDrawable(context, rank)
}
