package support

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.support3.SupportContentBinder
import app.support3.TrackPropertiesCoroutine
import app.ui.binding.ListItemBinding
import app.ui.binding.SlotCardBinding
import com.welrotix.saathi.data.models.others.AnalyticsData

/*
 * Support and analytics helpers of the payout screen.
 */

/**
 * Fills a chat-support block bound as a panel (its root holds the chat-support card as its last
 * child) with the screen's support texts and the chat action.
 */
fun SlotCardBinding.bindSupportView(
    activity: FragmentActivity,
    context: Context,
    contentKey: String,
    fromWhere: String,
    analyticsData: AnalyticsData?,
) {
    val root = rootView
    val card = root.getChildAt(root.childCount - 1)
    SupportContentBinder.bindSupportView(ListItemBinding.bindNested(card), activity, context, contentKey, fromWhere, analyticsData, false, 0)
}

/** Sends an event with the screen's standard properties and the given ones (see TrackPropertiesCoroutine). */
fun trackEvent(screenName: String?, activity: Activity, properties: HashMap<String, Any?>, eventName: String) {
    TrackPropertiesCoroutine(screenName, activity, properties, eventName, null).invoke(null, null)
}
