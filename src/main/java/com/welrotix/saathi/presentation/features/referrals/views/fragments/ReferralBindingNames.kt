package com.welrotix.saathi.presentation.features.referrals.views.fragments

/*
 * The parts of the referral landing screen under the names the screen reads them by. The screen
 * binds its layout (fragment_referral) with the shared bindings, which keep their parts in
 * generic fields: ScreenBinding for the screen, ChartBinding for the referral content (header,
 * stats, filters, list, leaderboard), AudioDetailBinding for the rate-card tutorial and
 * ListSectionBinding for the leaderboard's top three.
 */

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.AudioDetailBinding
import app.ui.binding.ChartBinding
import app.ui.binding.ListSectionBinding
import app.ui.binding.MilestoneListBinding
import app.ui.binding.PlayerCardBinding
import app.ui.binding.ScreenBinding
import app.ui.binding.SlotCardBinding
import com.welrotix.saathi.R
import com.welrotix.saathi.presentation.views.AudioPlayerView
import com.welrotix.saathi.presentation.views.carouselview.ViewPagerCarouselView

// The screen (ScreenBinding, built in ReferralFragment.onCreateView).
val ScreenBinding.carousel: ViewPagerCarouselView get() = seventhView as ViewPagerCarouselView
val ScreenBinding.header: ChartBinding get() = eighthView as ChartBinding
val ScreenBinding.tutorial: AudioDetailBinding get() = ninthView as AudioDetailBinding
val ScreenBinding.progressLayout: SlotCardBinding get() = fourthView as SlotCardBinding
val ScreenBinding.refresh: SwipeRefreshLayout get() = thirdView as SwipeRefreshLayout
/** The refer button at the bottom of the screen. */
val ScreenBinding.callButton: AppCompatButton get() = secondView as AppCompatButton
/** The rate card's call to action. */
val ScreenBinding.ctaButton: AppCompatButton get() = tenthView as AppCompatButton
/** Closes the video player. */
val ScreenBinding.infoButton: ImageView get() = sixthView as ImageView
val ScreenBinding.videoPlayerLayout: ConstraintLayout get() = twelfthView as ConstraintLayout
val ScreenBinding.webViewVideoPlayer: WebView get() = thirteenthView as WebView

// The referral content (ChartBinding).
val ChartBinding.leaderboardView: ListSectionBinding get() = labelItem as ListSectionBinding
/** "Know about the leaderboard" link. */
val ChartBinding.action: TextView get() = titleText
/** "Show more" under the referral list. */
val ChartBinding.dot6: TextView get() = descriptionText
/** The money-earned card, which opens the payouts. */
val ChartBinding.dot7: View get() = iconView
val ChartBinding.banner: PlayerCardBinding get() = bottomItem as PlayerCardBinding
/** The filter chips. */
val ChartBinding.listLayout: RecyclerView get() = detailView as RecyclerView
/** The referrals. */
val ChartBinding.list: RecyclerView get() = contentItem as RecyclerView
val ChartBinding.statsGrid: RecyclerView get() = containerView as RecyclerView

val PlayerCardBinding.card: View get() = container

// The leaderboard's top three (ListSectionBinding): first place in the compact views, second in
// thumbnail, badge, caption and footer.
val ListSectionBinding.rankCard: View get() = rootView
val ListSectionBinding.dot1: View get() = rootView.findViewById(R.id.referral_rank_dot1)
val ListSectionBinding.dot2: View get() = rootView.findViewById(R.id.referral_rank_dot2)
val ListSectionBinding.dot5: View get() = rootView.findViewById(R.id.referral_rank_dot5)
val ListSectionBinding.dot7: View get() = rootView.findViewById(R.id.referral_rank_dot7)
val ListSectionBinding.thumbnail: ImageView get() = rootView.findViewById(R.id.referral_rank_thumbnail)
val ListSectionBinding.badge: View get() = rootView.findViewById(R.id.referral_rank_badge)
val ListSectionBinding.caption: TextView get() = rootView.findViewById(R.id.referral_rank_caption)
val ListSectionBinding.footer: ImageView get() = rootView.findViewById(R.id.referral_rank_footer)
val ListSectionBinding.compactThumbnail: ImageView get() = rootView.findViewById(R.id.referral_rank_compact_thumbnail)
val ListSectionBinding.compactBadge: View get() = rootView.findViewById(R.id.referral_rank_compact_badge)
val ListSectionBinding.compactCaption: TextView get() = rootView.findViewById(R.id.referral_rank_compact_caption)
val ListSectionBinding.compactFooter: ImageView get() = rootView.findViewById(R.id.referral_rank_compact_footer)

// The rate-card tutorial (AudioDetailBinding).
val AudioDetailBinding.rootLayout: ConstraintLayout get() = rootView
val AudioDetailBinding.titleTv: TextView get() = audioTitle
val AudioDetailBinding.subtitleTv: TextView get() = headerTitle
val AudioDetailBinding.amountTv: TextView get() = playerTitle
val AudioDetailBinding.contentIv: ImageView get() = artworkContainer
/** The rate card's rows. */
val AudioDetailBinding.list: RecyclerView get() = artworkList as RecyclerView
/** Opens the help video. */
val AudioDetailBinding.helpView: View get() = dot
/** The video thumbnail's frame, which plays the video or opens the story. */
val AudioDetailBinding.videoLayout: ConstraintLayout get() = milestoneInfo
val AudioDetailBinding.storyTv: TextView get() = note
val AudioDetailBinding.titleAudioView: AudioPlayerView get() = playerContainer as AudioPlayerView
val AudioDetailBinding.subtitleAudioView: AudioPlayerView get() = playerThumbnail as AudioPlayerView
/** The minimum-guarantee header (the included milestone block). */
val AudioDetailBinding.milestone: MinGuaranteeViews get() = MinGuaranteeViews((milestoneList as MilestoneListBinding).root)

/** The minimum-guarantee header of the rate card: title, amount, description and guarantee badge. */
class MinGuaranteeViews(val root: View) {
    val titleTv: TextView get() = root.findViewById(R.id.id_008e)
    val descriptionTv: TextView get() = root.findViewById(R.id.id_016f)
    val guaranteeIv: ImageView get() = root.findViewById(R.id.id_0214)
    val amountTv: TextView get() = root.findViewById(R.id.id_064b)
}

// The referral confirmation (OtpFormBinding built with the ScrollView constructor).
val app.ui.binding.OtpFormBinding.root: View get() = rootView
val app.ui.binding.OtpFormBinding.audioPlayer: AudioPlayerView get() = headerView as AudioPlayerView
/** Success or failure image. */
val app.ui.binding.OtpFormBinding.statusIv: ImageView get() = topItem as ImageView
val app.ui.binding.OtpFormBinding.closeIv: ImageView get() = iconView as ImageView
val app.ui.binding.OtpFormBinding.headingTv: TextView get() = titleText
val app.ui.binding.OtpFormBinding.messageTv: TextView get() = subtitleText
val app.ui.binding.OtpFormBinding.progressLayout: SlotCardBinding get() = includedLayout as SlotCardBinding
val app.ui.binding.OtpFormBinding.referMore: AppCompatButton get() = primaryView as AppCompatButton
