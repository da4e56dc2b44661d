package referral.ui

/*
 * The parts of the referral landing screen under the names its result handlers read them by (see
 * the screen's own names in ReferralFragment's package): the layout is bound with ScreenBinding,
 * the referral content with ChartBinding, the rate card with AudioDetailBinding.
 */

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.AudioDetailBinding
import app.ui.binding.CardSectionBinding
import app.ui.binding.ChartBinding
import app.ui.binding.HeaderBinding
import app.ui.binding.ListItemBinding
import app.ui.binding.ListSectionBinding
import app.ui.binding.ScreenBinding
import com.welrotix.saathi.R
import com.welrotix.saathi.presentation.views.AudioPlayerView
import com.welrotix.saathi.presentation.views.carouselview.ViewPagerCarouselView
import android.widget.ImageView

// The screen (ScreenBinding).
val ScreenBinding.swipeRefresher: SwipeRefreshLayout get() = thirdView as SwipeRefreshLayout
/** The rate card shown to a worker who has not referred yet. */
val ScreenBinding.backToSummary: AudioDetailBinding get() = ninthView as AudioDetailBinding
val ScreenBinding.alreadyReferredLayout: ChartBinding get() = eighthView as ChartBinding
val ScreenBinding.alternateDiscoverContainer: View get() = firstView as View
val ScreenBinding.alternateReferContainer: View get() = fifthView
val ScreenBinding.animationView: View get() = eleventhView as View
val ScreenBinding.alReferralAlreadyButton: AppCompatButton get() = secondView as AppCompatButton
val ScreenBinding.cpCarouselView: ViewPagerCarouselView get() = seventhView as ViewPagerCarouselView
val ScreenBinding.webViewVideoPlayer: WebView get() = thirteenthView as WebView

val AudioDetailBinding.root: ConstraintLayout get() = rootView

// The referral content (ChartBinding).
val ChartBinding.root: ConstraintLayout get() = rootLayout
val ChartBinding.headerLayout: HeaderBinding get() = topItem as HeaderBinding
val ChartBinding.settlementTv: TextView get() = subtitleText
val ChartBinding.tdsCountDownLayout: TdsCountDownViews get() = TdsCountDownViews((imageItem as CardSectionBinding).rootView)
/** The chat-support card (layout_chat_support), bound as the support view binds it. */
val ChartBinding.chatSupportLayout: ListItemBinding get() = ListItemBinding.bindNested((footerView as android.view.ViewGroup).getChildAt(0))
val ChartBinding.showMoreTv: TextView get() = descriptionText
val ChartBinding.leaderboardHeaderLayout: SectionHeaderViews get() = SectionHeaderViews((extraItem as CardSectionBinding).rootView)
val ChartBinding.leaderboardRedirectTv: TextView get() = titleText
val ChartBinding.leaderboardRankLayout: ListSectionBinding get() = labelItem as ListSectionBinding

val HeaderBinding.titleTv: TextView get() = textView
val HeaderBinding.audioPlayer: AudioPlayerView get() = rootView.findViewById(R.id.referral_header_audio)

/** A section title with its audio, inside an included row. */
class SectionHeaderViews(val root: View) {
    val titleTv: TextView get() = root.findViewById(R.id.referral_section_title)
    val audioPlayer: AudioPlayerView get() = root.findViewById(R.id.referral_section_audio)
}

/** The TDS count-down card: days and hours left as two digits each, its texts and the PAN button. */
class TdsCountDownViews(val root: View) {
    val tdsCountDownCv: CardView get() = root.findViewById(R.id.referral_tds_card)
    val dayTenthPlaceTv: TextView get() = root.findViewById(R.id.referral_tds_day_tens)
    val dayUnitsPlaceTv: TextView get() = root.findViewById(R.id.referral_tds_day_units)
    val hourTenthPlaceTv: TextView get() = root.findViewById(R.id.referral_tds_hour_tens)
    val hourUnitsPlaceTv: TextView get() = root.findViewById(R.id.referral_tds_hour_units)
    val daysTv: TextView get() = root.findViewById(R.id.referral_tds_days)
    val hoursTv: TextView get() = root.findViewById(R.id.referral_tds_hours)
    val titleTaxTv: TextView get() = root.findViewById(R.id.referral_tds_title)
    val fillPanTv: TextView get() = root.findViewById(R.id.referral_tds_fill_pan)
    val fillPanCv: CardView get() = root.findViewById(R.id.referral_tds_fill_pan_card)
}

// The leaderboard's third place (ListSectionBinding; first and second are named in the screen's package).
val ListSectionBinding.dot2: View get() = rootView.findViewById(R.id.referral_rank_dot2)
val ListSectionBinding.dot6: ImageView get() = rootView.findViewById(R.id.referral_rank_dot6)
val ListSectionBinding.dot8: ImageView get() = rootView.findViewById(R.id.referral_rank_dot8)
val ListSectionBinding.caption: TextView get() = rootView.findViewById(R.id.referral_rank_caption)
