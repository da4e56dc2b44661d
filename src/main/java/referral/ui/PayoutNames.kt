package referral.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChartBinding
import app.ui.binding.PageLayoutBinding
import app.ui.binding.SlotCardBinding
import com.google.android.material.chip.ChipGroup
import com.welrotix.saathi.data.models.others.StoryInfo
import com.welrotix.saathi.data.models.response.referral.FillPanNudgeData
import com.welrotix.saathi.presentation.views.AudioPlayerView
import databinding.HistoryCardBinding

/*
 * The payout screen's parts under the names the payout result handler and the PAN nudge read.
 */

/** The referral content of the payout screen: its alert card (a page layout of its own). */
val PageLayoutBinding.alertCard: PageLayoutBinding
    get() = firstView as PageLayoutBinding

/** The transaction history header (title and audio). */
val PageLayoutBinding.historyCard: HistoryCardBinding
    get() = thirdView as HistoryCardBinding

/** "See all transactions" under the history. */
val PageLayoutBinding.showMoreTransactionTv: TextView
    get() = secondView as TextView

/** The chat support block. */
val PageLayoutBinding.supportLayout: SlotCardBinding
    get() = sixthView as SlotCardBinding

/** The earnings breakdown card. */
val PageLayoutBinding.chartCard: ChartBinding
    get() = fifthView as ChartBinding

/** The root of a page layout. */
val PageLayoutBinding.root: ViewGroup
    get() = rootView

/** The alert card's title, subtitle and tag (a page layout bound by PageLayoutBinding.bind). */
val PageLayoutBinding.alertTitleTv: TextView
    get() = fourthView as TextView

val PageLayoutBinding.alertSubtitleTv: TextView
    get() = secondView as TextView

val PageLayoutBinding.alertTagTv: TextView
    get() = thirdView as TextView

/* The earnings breakdown card (ChartBinding's payout variant). */

val ChartBinding.titleTv: TextView
    get() = detailView as TextView

val ChartBinding.audioPlayer: AudioPlayerView
    get() = topItem as AudioPlayerView

/** The earnings filter chips. */
val ChartBinding.earningsFilterChips: ChipGroup
    get() = extraItem as ChipGroup


val ChartBinding.totalEarningsTv: TextView
    get() = footerView as TextView

val ChartBinding.totalEarningsValueTv: TextView
    get() = bottomItem as TextView

val ChartBinding.noOfWorkersTv: TextView
    get() = titleText

val ChartBinding.noOfWorkersValueTv: TextView
    get() = subtitleText





/** The breakup rows under the chart. */
val ChartBinding.amountList: RecyclerView
    get() = containerView as RecyclerView

/* The PAN nudge's arguments under the names its click listener reads. */

val PanCheckWithdrawFragmentArgs.isPanCardAvailable: Boolean
    get() = panCardAvailable

val PanCheckWithdrawFragmentArgs.panData: FillPanNudgeData
    get() = fillPanNudgeData

/** A story to open, named by its handle, with the screen it is opened from. */
fun StoryInfo(sourceScreen: String?, storyHandle: String?): StoryInfo =
    StoryInfo(storyName = storyHandle, screenName = sourceScreen)

/** Shows a new list in a list differ (submitList); null shows an empty list. */
fun androidx.recyclerview.widget.h_2.setItems(items: List<*>?) {
    replaceItems(items.orEmpty())
}

/** Replaces an adapter's rows; null clears them. */
fun app.adapters2.MultiModeAdapter.setItems(items: List<*>?) {
    setItems(items.orEmpty())
}
