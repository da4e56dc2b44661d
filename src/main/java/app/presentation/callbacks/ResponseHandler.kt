/*
 * Routes one-argument callbacks to screen-specific handlers. The handler is chosen by the integer
 * caseIndex fixed at construction, and owner is cast to whatever type that case expects. invoke is
 * the single entry point: it answers small predicate and mapping cases itself and forwards the
 * rest. Loaded ResultWrapper values go to onResult, paging load states to onLoadStateChanged, and
 * completions with an optional Throwable to onError. The result handlers fill a fragment's
 * binding, adapters and preferences from the response, and may navigate or log analytics. Every
 * owner and argument cast happens at run time, so a case paired with the wrong owner or argument
 * type throws ClassCastException.
 */
package app.presentation.callbacks

import J8.a0_2
import J8.i0_2
import T0.I1_2
import T0.b0_2
import app.presentation.callbacks.L_2
import app.presentation.callbacks.i_2

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import com.bumptech.glide.Glide
import com.google.android.gms.location.LocationServices
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.response.syraTor.AdvanceResponse
import com.welrotix.saathi.data.models.response.home.StatsInfo
import com.welrotix.saathi.data.models.response.jobs.JobDetails
import com.welrotix.saathi.data.models.response.leaderboard.LeaderboardPrizesResponse
import com.welrotix.saathi.data.models.response.notifications.NotificationItem
import com.welrotix.saathi.data.models.response.referral.ReferralNudgeResponse
import com.welrotix.saathi.data.models.response.referral.ReferralSettlementResponse
import com.welrotix.saathi.data.models.response.tiers.TiersResponse
import com.welrotix.saathi.data.models.response.transactions.TransactionDetails
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.features.advance_salary.views.fragments.BankDetailsFragment
import com.welrotix.saathi.presentation.features.jobs.views.fragments.JobImagesFragment
import com.welrotix.saathi.presentation.features.leaderboard.views.fragments.LeaderboardPrizesFragment
import com.welrotix.saathi.presentation.features.notifications.views.fragments.NotificationViewFragment
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralNudgeFragment
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralTransactionFragment
import com.welrotix.saathi.presentation.features.referrals.views.fragments.SettlementBottomSheetFragment
import com.welrotix.saathi.presentation.features.tier.views.fragments.StatsFragment
import com.welrotix.saathi.presentation.features.tier.views.fragments.TierFragment
import com.welrotix.saathi.presentation.features.transactions.views.fragments.TransactionDetailsFragment
import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalConfirmationFragment

import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.json.JSONObject

import ads.RemoteConfiguration
import analytics.AnalyticsHelper
import drawables.DrawablePosition
import result.ResultWrapper
import extensions.formatIndianCurrency
import extensions.setDrawable
import extensions.setImageView
import extensions.setText
import extensions.setTextColorGradient
import extensions.setVisibility
import fonts.Typefaces
import helpers.NavigationHelper
import indicator.IndicatorDecoration
import app.utils.SaathiUtils
import app.location.SpotLocationReporter
import app.tls.PrefsHolder
import tier.StatsLoader
import tracking.TrackEventTask
import app.util3.SharedUtils

/** Dispatches the callback selected by [caseIndex] to the [owner] it was created for. */
class ResponseHandler(@JvmField val owner: Any?, @JvmField val caseIndex: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Logs the confirm-withdraw event with the selected amount divided by 100 (50000 becomes 500).
     * It then opens the worker-confirmation destination with the AdvanceResponse, a fixed true
     * bank_details_present flag and the request type. The response value is not null-checked and
     * goes into the bundle as it is.
     */
    private fun onBankDetailsLoaded(result: ResultWrapper) {
        val value = result.getValue()
        val fragment = owner as BankDetailsFragment
        val advanceResponse = value as AdvanceResponse?
        val trackMap = hashMapOf<String, Any?>(
            Pair("source_screen", "bank-details"),
            Pair("amount_selected", fragment.sharedViewModel.amount / 100),
            Pair("request_type", fragment.sharedViewModel.requestType),
            Pair("screen_name", "Referrals")
        )
        SharedUtils.getApplication().analytics.trackMap("saathi_click_confirm_withdraw_request", trackMap)
        fragment.findNavController().navigate(
            R.id.advanceWorkerConfirmation,
            bundleOf(
                Pair("advance_response", advanceResponse),
                Pair("bank_details_present", true), Pair(
                    "request_type",
                    fragment.sharedViewModel.requestType
                )
            ),
            null
        )
        // The sheet is dismissed only after navigate returns, so an exception from navigate leaves
        // it open.
        fragment.dismiss()
    }

    /**
     * Ignores a null wrapper or a null JobDetails. Otherwise it sets the refer button label and
     * replaces the image adapter's contents. When there is more than one image, it also adds an
     * IndicatorDecoration to the image list.
     */
    private fun onJobDetailsLoaded(result: ResultWrapper?) {
        if (result != null) {
            val details = result.getValue() as JobDetails?
            if (details != null) {
                val fragment = owner as JobImagesFragment
                val imagesList = details.imageList?.toCollection(ArrayList())

                // The server string map wins, and the local refer_now resource is the fallback
                // when the map or its entry is missing.
                fragment.binding.referNowBtn.text =
                    details.stringMap?.get("refer_now") ?: fragment.resources.getString(R.string.refer_now)
                val adapter = fragment.jobImagesAdapter
                val newImages = details.imageList?.toCollection(ArrayList())
                // A null image list leaves the adapter's previous items in place. A non-null list,
                // even an empty one, replaces them all and redraws through notifyDataSetChanged.
                if (newImages != null) {
                    adapter.items.clear()
                    adapter.items.addAll(newImages)
                    adapter.notifyDataSetChanged()
                }

                // Both fill paints are built even when no decoration is added below: grey_2 goes
                // in as the last IndicatorDecoration argument and btn_darkblue as the third.
                val maskPaint = Paint()
                maskPaint.style = Paint.Style.FILL
                maskPaint.color = ContextCompat.getColor(fragment.requireContext(), R.color.grey_2)

                val activePaint = Paint()
                activePaint.style = Paint.Style.FILL
                activePaint.color = ContextCompat.getColor(fragment.requireContext(), R.color.btn_darkblue)

                // size > 1 already implies a non-empty list. For images [a, b, c] a decoration is
                // created for 3 items, while a single image gets none.
                if (imagesList != null && !imagesList.isEmpty() && imagesList.size > 1) {
                    val indicatorDecoration =
                        IndicatorDecoration(fragment.requireContext(), imagesList.size, activePaint, maskPaint)
                    fragment.binding.imageRv.addItemDecoration(indicatorDecoration)
                }
            }
        }
    }

    /**
     * Does nothing when the response value is null. The header always goes to titleTv. The
     * top-prize block and the other-prizes block are each shown or hidden as a whole, depending on
     * whether their data is present.
     */
    private fun onLeaderboardPrizesLoaded(result: ResultWrapper) {
        val response = result.getValue() as LeaderboardPrizesResponse?
        if (response != null) {
            val fragment = owner as LeaderboardPrizesFragment
            val binding = fragment.binding
            setText(binding.titleTv, response.header)
            val referralTopPrizes = response.referralTopPrizes
            if (referralTopPrizes != null) {
                binding.playerConstraintLayout.visibility = View.VISIBLE
                binding.tvPlayNow.visibility = View.VISIBLE
                // The same title fills the section title and all three player tags. positionText
                // goes to the bottom text.
                val player = binding.player
                player.playerTitleTv.text = referralTopPrizes.title
                player.firstPlayerTag.text = referralTopPrizes.title
                player.secondPlayerTag.text = referralTopPrizes.title
                player.thirdPlayerTag.text = referralTopPrizes.title
                player.tvPlayerBottomText.text = referralTopPrizes.positionText
                // Each of the three prize slots is shown only when its own title is non-empty. A
                // slot with a null or empty title is hidden even if it has an image URL or prize
                // text.
                val firstTitle = referralTopPrizes.firstPrize?.title
                if (!firstTitle.isNullOrEmpty()) {
                    player.first.root.visibility = View.VISIBLE
                    setImageView(player.first.prizeImageIv, referralTopPrizes.firstPrize?.imageUrl, false)
                    setText(player.first.prizeNameTv, referralTopPrizes.firstPrize?.title)
                    setText(player.first.rankTv, referralTopPrizes.firstPrize?.prizeText)
                } else {
                    player.first.root.visibility = View.GONE
                }
                val secondTitle = referralTopPrizes.secondPrize?.title
                if (!secondTitle.isNullOrEmpty()) {
                    player.second.root.visibility = View.VISIBLE
                    setImageView(player.second.prizeImageIv, referralTopPrizes.secondPrize?.imageUrl, false)
                    setText(player.second.prizeNameTv, referralTopPrizes.secondPrize?.title)
                    setText(player.second.rankTv, referralTopPrizes.secondPrize?.prizeText)
                } else {
                    player.second.root.visibility = View.GONE
                }
                val thirdTitle = referralTopPrizes.thirdPrize?.title
                if (!thirdTitle.isNullOrEmpty()) {
                    player.third.root.visibility = View.VISIBLE
                    setImageView(player.third.prizeImageIv, referralTopPrizes.thirdPrize?.imageUrl, false)
                    setText(player.third.prizeNameTv, referralTopPrizes.thirdPrize?.title)
                    setText(player.third.rankTv, referralTopPrizes.thirdPrize?.prizeText)
                } else {
                    player.third.root.visibility = View.GONE
                }
            } else {
                binding.playerConstraintLayout.visibility = View.GONE
                fragment.binding.tvPlayNow.visibility = View.GONE
            }
            // The other-prizes section needs a non-empty list. An empty or null list hides the
            // background, the image and every title and position view.
            val prizes = response.referralOtherPrize?.list
            if (!prizes.isNullOrEmpty()) {
                binding.rewardsBg.visibility = View.VISIBLE
                binding.imageView36.visibility = View.VISIBLE
                setText(binding.rewardTv, response.referralOtherPrize?.title)
                setText(binding.rewardShadowOneTv, response.referralOtherPrize?.title)
                setText(binding.rewardShadowTwoTv, response.referralOtherPrize?.title)
                setText(binding.rewardShadowThreeTv, response.referralOtherPrize?.title)
                setText(binding.positionTv, response.referralOtherPrize?.positionText)
                val otherPrizes = response.referralOtherPrize?.list
                if (otherPrizes != null) {
                    fragment.leaderboardPrizeAdapter.setItems(otherPrizes)
                }
            } else {
                binding.rewardsBg.visibility = View.GONE
                binding.imageView36.visibility = View.GONE
                binding.rewardTv.visibility = View.GONE
                binding.rewardShadowOneTv.visibility = View.GONE
                binding.rewardShadowTwoTv.visibility = View.GONE
                binding.rewardShadowThreeTv.visibility = View.GONE
                binding.positionTv.visibility = View.GONE
            }
        }
    }

    /**
     * Handles a loaded ResultWrapper for the owner chosen by caseIndex. Every case except 15
     * unwraps with !!, so a null wrapper throws NullPointerException there. A null inner value is
     * skipped by cases 15 to 23 but passed straight through by 14 and the final branch, which
     * still navigate. Any index not listed, including 24 routed from invoke, runs the
     * withdrawal-confirmation branch.
     */
    fun onResult(result: ResultWrapper?) {
        when (caseIndex) {
            14 -> this.onBankDetailsLoaded(result!!)
            15 -> this.onJobDetailsLoaded(result)
            16 -> this.onLeaderboardPrizesLoaded(result!!)
            17 -> {
                val item = result!!.getValue() as NotificationItem?
                if (item != null) {
                    // Notification detail: binds the voice-over audio, stores the item on the
                    // fragment and loads the image with Glide. It then sets the bold title font
                    // and the texts, and records a page view.
                    val fragment = owner as NotificationViewFragment
                    val binding = fragment.binding
                    binding.voiceOver.bindAudio(
                        item.audioData,
                        binding.root,
                        "notifications-detail-page",
                        item.title
                    )
                    fragment.notificationItem = item
                    Glide.with(binding.root.context).load(item.imageUrl).into(binding.imageView)
                    val typeface = Typefaces.load(R.font.poppins_bold, binding.root.context)
                    binding.title.typeface = typeface
                    // Null time, title and message become empty strings, so text from an earlier
                    // bind is cleared rather than left on screen.
                    binding.time.text = item.displayTime ?: ""
                    binding.title.text = item.title ?: ""
                    binding.description.text = item.message ?: ""
                    val pageViewMap = HashMap<String, String?>()
                    pageViewMap.put("screen_name", "notifications-detail-page")
                    pageViewMap.put("source", fragment.getArgs().sourceScreen)
                    // Analytics prefers the English title and falls back to the displayed title
                    // when titleEnglish is null.
                    pageViewMap.put("notification_title", item.titleEnglish ?: item.title)
                    val userId = fragment.getArgs().deeplinkData
                    val activity = fragment.requireActivity()
                    // The TrackEventTask carries the args' deeplinkData, the activity, the
                    // page-view map and the event name. It is handed to x.d_2.o(fragment).a.
                    x.d_2.o(fragment).a(
                        TrackEventTask(userId, activity, pageViewMap, "saathi_notification_detail_page_view", null)
                    )
                }
            }

            18 -> {
                // Copies the image, title, tag and both button labels into the nudge binding. The
                // star beside the tag shows only when the tag is non-empty.
                val response = result!!.getValue() as ReferralNudgeResponse?
                if (response != null) {
                    val binding = (owner as ReferralNudgeFragment).binding
                    setImageView(binding.imageIv, response.imageUrl, false)
                    setText(binding.titleTv, response.title)
                    setText(binding.tagTv, response.tag)
                    val tag = response.tag
                    setVisibility(binding.tagStarIv, !tag.isNullOrEmpty())
                    setText(binding.goBackBtn, response.buttonOne)
                    setText(binding.referBtn, response.buttonTwo)
                }
            }

            20 -> {
                val response = result!!.getValue() as ReferralSettlementResponse?
                if (response != null) {
                    val fragment = owner as SettlementBottomSheetFragment
                    val data = response.settlementData
                    // binding24.secondObject must hold an ItemCardBinding; any other object there
                    // throws ClassCastException.
                    val b = fragment.binding24.secondObject as bindings.ItemCardBinding
                    // The panel is hidden first and made visible again only when settlementData is
                    // present, so a response without it leaves the panel hidden.
                    b.settlementPanelCb.visibility = View.GONE
                    if (data != null) {
                        val panel = b.settlementPanelCb
                        panel.visibility = View.VISIBLE
                        setText(b.settlementTitleTv, data.title)
                        // Title and subtitle share the same two-color gradient, from btn_darkblue
                        // to lb_selected_color.
                        setTextColorGradient(
                            b.settlementTitleTv,
                            intArrayOf(
                                ContextCompat.getColor(fragment.requireContext(), R.color.btn_darkblue),
                                ContextCompat.getColor(fragment.requireContext(), R.color.lb_selected_color)
                            )
                        )
                        setText(b.settlementSubtitleTv, data.subtitle)
                        setTextColorGradient(
                            b.settlementSubtitleTv,
                            intArrayOf(
                                ContextCompat.getColor(fragment.requireContext(), R.color.btn_darkblue),
                                ContextCompat.getColor(fragment.requireContext(), R.color.lb_selected_color)
                            )
                        )
                        b.audioPlayer.bindAudio(
                            data.audioData,
                            panel,
                            "referral_payout_screen",
                            data.audioData?.name
                        )
                        setImageView(b.noEarningsIv, data.noEarnings?.imageUrl, false)
                        setText(b.noEarningsTv, data.noEarnings?.text)
                        // breakUp is passed to the adapter's setItems only when it is non-null; a
                        // null list leaves the adapter untouched.
                        val breakUp = data.breakUp
                        if (breakUp != null) {
                            fragment.breakAmountAdapter.setItems(breakUp)
                        }
                        // A non-null noEarnings object hides the break-up list, leaving the
                        // no-earnings image and text in its place; otherwise the list is shown.
                        if (data.noEarnings != null) {
                            b.breakUpList.visibility = View.GONE
                        } else {
                            b.breakUpList.visibility = View.VISIBLE
                        }
                    }
                }
            }

            22 -> {
                // Fills the tier screen from TiersResponse in a fixed order. First come the header
                // texts and images, then the onboarding steps list and the month-end strip. Next
                // is either the max-tier card or the current and next tier cards, then at most one
                // notification sheet. Last come a page-view event and the stats data stored on the
                // fragment.
                val response = result!!.getValue() as TiersResponse?
                if (response != null) {
                    val fragment = owner as TierFragment
                    // Stops the pull-to-refresh spinner as soon as a non-null response arrives.
                    fragment.binding.swipeRefresh.isRefreshing = false
                    // The current and next tier rate-card info are kept on the fragment; the
                    // max-tier branch below reads primaryTutorial back from it.
                    fragment.primaryTutorial = response.tierData?.currentTier?.rateCardInfo
                    fragment.secondaryTutorial = response.tierData?.nextTier?.rateCardInfo
                    fragment.binding.referralCode.text = response.referKaroText
                    fragment.referralCode = response.referKaroText
                    val binding = fragment.binding
                    setImageView(binding.tierHeaderIv, response.headerImage, false)
                    setImageView(binding.tierNameIv, response.tierImage, false)
                    setText(binding.tierStartDateTv, response.tierStartDate)
                    setText(binding.numberOnboardedTv, response.onboardedText)
                    setText(binding.scrollProgressTv, response.scrollProgressText)
                    // When steps are present, each amount flag turns on if any step carries that
                    // amount. Steps [(amountOne=10, amountTwo=null), (null, 5)] set both flags to
                    // true, while steps carrying only amountOne leave isAmountTwoVisible false.
                    if (!response.referralCountSteps.isNullOrEmpty()) {
                        var isAmountOneVisible = false
                        var isAmountTwoVisible = false
                        response.referralCountSteps?.map { data ->
                            if (data.amountOne != null) {
                                isAmountOneVisible = true
                            }
                            if (data.amountTwo != null) {
                                isAmountTwoVisible = true
                            }
                        }
                        val adapter = fragment.workerOnboardedAdapter
                        val steps = response.referralCountSteps!!
                        adapter.isAmountOneVisible = isAmountOneVisible
                        adapter.isAmountTwoVisible = isAmountTwoVisible
                        adapter.items.clear()
                        adapter.items.addAll(steps)
                        adapter.notifyDataSetChanged()
                        // StatsLoader is launched on a fresh MainScope only when referralCount is
                        // positive and count - 1 is a valid step index. Count 3 with 5 steps gives
                        // 2 < 5 and launches, and count 6 with 5 steps gives 5 < 5 and does not. A
                        // count of 0 or null never launches.
                        if (response.referralCount != null && response.referralCount!! > 0
                            && response.referralCount!! - 1 < response.referralCountSteps!!.size
                        ) {
                            MainScope().launch(block = StatsLoader(fragment, response, null))
                        }
                    } else {
                        // Null or empty steps clear the adapter and turn both amount flags off.
                        val adapter = fragment.workerOnboardedAdapter
                        val emptySteps = ArrayList<Any?>()
                        adapter.isAmountOneVisible = false
                        adapter.isAmountTwoVisible = false
                        adapter.items.clear()
                        adapter.items.addAll(emptySteps)
                        adapter.notifyDataSetChanged()
                    }
                    val monthEndsInTv = binding.monthEndsInTv
                    setText(monthEndsInTv, response.monthEndInfo?.title)
                    // Each month-end color defaults to #FFFFFF when missing. A malformed color
                    // string makes Color.parseColor throw IllegalArgumentException.
                    monthEndsInTv.setTextColor(Color.parseColor(response.monthEndInfo?.titleColor ?: "#FFFFFF"))
                    val numberDaysTv = binding.numberDaysTv
                    setText(numberDaysTv, response.monthEndInfo?.duration)
                    numberDaysTv.setTextColor(Color.parseColor(response.monthEndInfo?.durationColor ?: "#FFFFFF"))
                    // Gives the day count an outlined background: 7 px corners and a 1 px stroke
                    // in the duration color.
                    val shape = GradientDrawable()
                    shape.cornerRadius = 7f
                    shape.setStroke(1, Color.parseColor(response.monthEndInfo?.durationColor ?: "#FFFFFF"))
                    numberDaysTv.background = shape
                    val daysTv = binding.daysTv
                    setText(daysTv, response.monthEndInfo?.days)
                    daysTv.setTextColor(Color.parseColor(response.monthEndInfo?.daysColor ?: "#FFFFFF"))

                    // The tier card is built only when tierData exists. A null nextTier marks the
                    // max tier (isMaxTier = true), and the max-tier layout replaces the progress
                    // card.
                    val data = response.tierData
                    if (data != null) {
                        val tierCl = binding.tierCl
                        tierCl.merCclGlRl.visibility = View.VISIBLE
                        val nextTier = data.nextTier
                        val maxTierCl = binding.maxTierCl
                        if (nextTier == null) {
                            tierCl.merCclGlRl.visibility = View.GONE
                            maxTierCl.mxTrRoot.visibility = View.VISIBLE
                            fragment.isMaxTier = true
                            val tutorial = fragment.primaryTutorial
                            // The max-tier details need primaryTutorial, the current tier's
                            // rate-card info. Without it, only the max-tier root is made visible.
                            if (tutorial != null) {
                                val maxTier = fragment.binding.maxTierCl
                                val root = maxTier.mxTrRoot
                                root.visibility = View.VISIBLE
                                // videoInfo wins over graceData for both the video id and the
                                // cover image URL, while the story handle comes only from
                                // graceData.
                                fragment.gracePeriodPlayerVideoKey =
                                    tutorial.videoInfo?.videoId ?: tutorial.graceData?.videoId
                                fragment.gracePeriodStoryHandle = tutorial.graceData?.storyHandle
                                // The video entry shows when either source carries a video id
                                val hasVideo = !tutorial.videoInfo?.videoId.isNullOrEmpty() ||
                                    !tutorial.graceData?.videoId.isNullOrEmpty()
                                setVisibility(maxTier.videoLayout, hasVideo)
                                Glide.with(fragment.requireContext())
                                    .load(tutorial.videoInfo?.imageUrl ?: tutorial.graceData?.imageUrl)
                                    .into(maxTier.storyBg)
                                // The story label shows only when graceData has a storyHandle, but
                                // its text comes from storyText.
                                val storyTv = maxTier.storyTv
                                setVisibility(storyTv, !tutorial.graceData?.storyHandle.isNullOrEmpty())
                                setTextColorGradient(
                                    storyTv,
                                    intArrayOf(
                                        ContextCompat.getColor(root.context, R.color.btn_darkblue),
                                        ContextCompat.getColor(root.context, R.color.lb_selected_color)
                                    )
                                )
                                storyTv.text = tutorial.graceData?.storyText
                                maxTier.headerRl.visibility = View.GONE
                                // With a minimum-guarantee header, that block shows its title,
                                // amount and subtitle, and the amount view is visible only for a
                                // non-null amount. Without the header, the block is hidden and the
                                // plain title, max amount and title audio are used instead.
                                if (tutorial.minGHeader != null) {
                                    val minGuarentee = maxTier.minGuarentee
                                    minGuarentee.root.visibility = View.VISIBLE
                                    setText(minGuarentee.titleTv, tutorial.minGHeader!!.title)
                                    setVisibility(minGuarentee.amountTv, tutorial.minGHeader!!.amount != null)
                                    minGuarentee.amountTv.text =
                                        formatIndianCurrency(tutorial.minGHeader!!.amount.toString())
                                    setText(minGuarentee.descriptionTv, tutorial.minGHeader!!.subtitle)
                                    setImageView(minGuarentee.guaranteeIv, tutorial.minGHeader!!.guaranteeIv, false)
                                } else {
                                    maxTier.minGuarentee.root.visibility = View.GONE
                                    setText(maxTier.titleTv, tutorial.rateCardViewTitle)
                                    setText(maxTier.amountTv, formatIndianCurrency(tutorial.maxAmount?.toString()))
                                    maxTier.titleAudioView.bindAudio(
                                        tutorial.rateCardViewTitleAudio,
                                        root, "tier_screen",
                                        tutorial.rateCardViewTitleAudio?.name
                                    )
                                }
                                setText(maxTier.subtitleTv, tutorial.rateCardViewSubtitle)
                                maxTier.subtitleAudioView.bindAudio(
                                    tutorial.rateCardViewSubtitleAudio,
                                    root, "tier_screen",
                                    tutorial.rateCardViewSubtitleAudio?.name
                                )
                                // A non-empty amountDistribution fills the options list, and the
                                // second setItems argument is true only when there is no
                                // minimum-guarantee header. Otherwise the list is hidden and
                                // contentImage, if non-empty, is loaded in its place.
                                if (!tutorial.amountDistribution.isNullOrEmpty()) {
                                    maxTier.optionsList.visibility = View.VISIBLE
                                    fragment.rateCardAdapter.setItems(
                                        tutorial.amountDistribution!!, tutorial.minGHeader == null
                                    )
                                } else {
                                    maxTier.optionsList.visibility = View.GONE
                                    val contentImage = tutorial.contentImage
                                    if (!contentImage.isNullOrEmpty()) {
                                        maxTier.imageContent.visibility = View.VISIBLE
                                        Glide.with(fragment.requireContext()).load(tutorial.contentImage)
                                            .into(maxTier.imageContent)
                                    } else {
                                        maxTier.imageContent.visibility = View.GONE
                                    }
                                }
                            }
                        } else {
                            // Progress mode fills the current and next tier cards. Their title
                            // colors fall back to #000000 when empty.
                            tierCl.merCclGlRl.visibility = View.VISIBLE
                            maxTierCl.mxTrRoot.visibility = View.GONE
                            val titleTv = tierCl.merCclGlTitle
                            // The title is rendered as HTML through NavigationHelper.fromHtml and
                            // hidden when null or empty.
                            titleTv.text = NavigationHelper.fromHtml(data.title)
                            setVisibility(titleTv, !data.title.isNullOrEmpty())
                            setText(tierCl.currentTierTv, data.currentTier?.title)
                            val defaultTitleColor = "#000000"
                            val currentTitleColor = if (!data.currentTier?.titleColor.isNullOrEmpty()) {
                                data.currentTier?.titleColor
                            } else {
                                "#000000"
                            }
                            tierCl.currentTierTv.setTextColor(Color.parseColor(currentTitleColor))
                            setText(
                                tierCl.currentTierAmountTv,
                                formatIndianCurrency(data.currentTier?.amount?.toString())
                            )
                            setText(tierCl.currentTierPerWorkerTv, data.currentTier?.subText)
                            // The view-rate-card control is shown only when the tier's rate-card
                            // info has a rateCardId.
                            setVisibility(
                                tierCl.viewRateCardCurrentTierCv,
                                data.currentTier?.rateCardInfo?.rateCardId != null
                            )
                            tierCl.btnMerCcl.text = data.currentTier?.buttonText
                            // Builds the background gradient colors, skipping empty entries. With
                            // no usable colors the gradient runs from #2162F3 to #FFFFFF, and a
                            // single color gets #FFFFFF appended, so ["#FF0000"] becomes red to
                            // white. The gradient therefore always has at least two colors.
                            val colorsStringList = ArrayList<Int>()
                            data.currentTier?.background?.map { color ->
                                if (!color.isNullOrEmpty()) {
                                    colorsStringList.add(Color.parseColor(color))
                                }
                            }
                            if (colorsStringList.isEmpty()) {
                                colorsStringList.add(Color.parseColor("#2162F3"))
                                colorsStringList.add(Color.parseColor("#FFFFFF"))
                            }
                            if (colorsStringList.size == 1) {
                                colorsStringList.add(Color.parseColor("#FFFFFF"))
                            }
                            val shape1 = GradientDrawable(
                                GradientDrawable.Orientation.TOP_BOTTOM,
                                colorsStringList.toIntArray()
                            )
                            // The gradient runs top to bottom with 25 px corners.
                            shape1.cornerRadius = 25f
                            tierCl.mcCl.background = shape1
                            setText(tierCl.onboardingsRequiredTv, data.convertTier?.numOfWorkers)
                            setText(tierCl.onboardingsAwayTv, data.convertTier?.subText)

                            setText(tierCl.nextTierTv, nextTier.title)
                            tierCl.nextTierTv.setTextColor(
                                Color.parseColor(
                                    if (!nextTier.titleColor.isNullOrEmpty()) nextTier.titleColor else defaultTitleColor
                                )
                            )
                            setText(tierCl.nextTierAmountTv, formatIndianCurrency(nextTier.amount?.toString()))
                            setText(tierCl.nextTierPerWorkerTv, nextTier.subText)
                            setVisibility(tierCl.viewRateCardNextTierCv, nextTier.rateCardInfo?.rateCardId != null)
                            tierCl.nextTierBtn.text = nextTier.buttonText
                            // Applies the same color rule as the current tier card to the next
                            // tier's background list.
                            val nextTierColorsStringList = ArrayList<Int>()
                            nextTier.background?.map { color ->
                                if (!color.isNullOrEmpty()) {
                                    nextTierColorsStringList.add(Color.parseColor(color))
                                }
                            }
                            if (nextTierColorsStringList.isEmpty()) {
                                nextTierColorsStringList.add(Color.parseColor("#2162F3"))
                                nextTierColorsStringList.add(Color.parseColor("#FFFFFF"))
                            }
                            if (nextTierColorsStringList.size == 1) {
                                nextTierColorsStringList.add(Color.parseColor("#FFFFFF"))
                            }
                            val shape2 = GradientDrawable(
                                GradientDrawable.Orientation.TOP_BOTTOM,
                                nextTierColorsStringList.toIntArray()
                            )
                            shape2.cornerRadius = 25f
                            tierCl.nextTierCl.background = shape2
                        }
                    }

                    // kycInfo is stored before the notification check, so it is set whether or not
                    // a sheet opens.
                    fragment.kycInfo = response.kycInfo
                    val notifyData = response.notifyData
                    // At most one notification is shown: tier change, then gold eligibility, then grace period
                    if (notifyData != null) run notify@{
                        // A tier change is shown only when its key differs from the stored value.
                        // isUpgrade is true when nothing is stored (0) or the new key is lower:
                        // stored 3 with key 2 gives an upgrade, stored 2 with key 3 a downgrade.
                        // The new key is saved before navigating, and the block returns even when
                        // the chosen notify info is null.
                        val tierChange = notifyData.tierChange
                        if (tierChange?.key != null) {
                            val storedTierChange = PrefsHolder.getTierChange()
                            val key = tierChange.key
                            if (key == null || storedTierChange != key) {
                                val isUpgrade =
                                    !(PrefsHolder.getTierChange() != 0 && tierChange.key!! >= PrefsHolder.getTierChange())
                                PrefsHolder.putValue(tierChange.key, "tier_change")
                                val notifyInfo = if (isUpgrade) tierChange.upgrade else tierChange.downgrade
                                if (notifyInfo != null) {
                                    fragment.findNavController().navigate(
                                        R.id.notifyBottomSheetFragment,
                                        bundleOf(
                                            Pair("notify_info", notifyInfo),
                                            Pair("continue_text", tierChange.continueText),
                                            Pair("is_tier_change_flow", isUpgrade),
                                            Pair("category", if (isUpgrade) "received" else "downgrade"),
                                            Pair(
                                                "tier_name",
                                                if (isUpgrade) tierChange.upgrade?.tierName else tierChange.downgrade?.tierName
                                            )
                                        ),
                                        null
                                    )
                                }
                                return@notify
                            }
                        }
                        val goldEligibility = notifyData.goldEligibility
                        if (goldEligibility?.key != null) {
                            // Stored values are compared with double quotes stripped, so a stored
                            // value with quotes around eligible matches the key eligible. The new
                            // key is committed synchronously before any sheet opens. An empty key
                            // is saved but opens nothing, and any new key ends the notification
                            // check.
                            val storedGoldEligibility = PrefsHolder.prefs.getString("gold_eligibility", null)
                            if (storedGoldEligibility?.replace("\"", "") != goldEligibility.key) {
                                val key = goldEligibility.key!!
                                val editor = PrefsHolder.prefs.edit()
                                editor.putString("gold_eligibility", key)
                                editor.commit()
                                if (goldEligibility.key!!.length > 0) {
                                    // Only the exact key eligible selects the eligible info. Every
                                    // other non-empty key selects ineligible with the not_eligible
                                    // category.
                                    val eligibility = goldEligibility.key == "eligible"
                                    val notifyInfo =
                                        if (eligibility) goldEligibility.eligible else goldEligibility.ineligible
                                    if (notifyInfo != null) {
                                        fragment.findNavController().navigate(
                                            R.id.notifyBottomSheetFragment,
                                            bundleOf(
                                                Pair("notify_info", notifyInfo),
                                                Pair("continue_text", goldEligibility.continueText),
                                                Pair("is_tier_change_flow", false),
                                                Pair("category", if (!eligibility) "not_eligible" else "eligible"),
                                                Pair(
                                                    "tier_name",
                                                    if (eligibility) goldEligibility.eligible?.tierName
                                                    else goldEligibility.ineligible?.tierName
                                                )
                                            ),
                                            null
                                        )
                                    }
                                }
                                return@notify
                            }
                        }
                        val gracePeriod = notifyData.gracePeriod
                        if (gracePeriod?.key != null) {
                            // The grace period follows the same stored-key rule under
                            // grace_period. Its sheet passes the gracePeriod object itself as
                            // notify_info and reuses the gold-eligibility continue text.
                            val storedGracePeriod = PrefsHolder.prefs.getString("grace_period", null)
                            if (storedGracePeriod?.replace("\"", "") != gracePeriod.key) {
                                val key = gracePeriod.key!!
                                val editor = PrefsHolder.prefs.edit()
                                editor.putString("grace_period", key)
                                editor.commit()
                                if (gracePeriod.key!!.length > 0) {
                                    fragment.findNavController().navigate(
                                        R.id.notifyBottomSheetFragment,
                                        bundleOf(
                                            Pair("notify_info", gracePeriod),
                                            Pair("continue_text", notifyData.goldEligibility?.continueText),
                                            Pair("is_tier_change_flow", false),
                                            Pair("category", "grace"),
                                            Pair("tier_name", gracePeriod.tierName)
                                        ),
                                        null
                                    )
                                }
                            }
                        }
                    }
                    // source_screen comes from the home-activity lookup and falls back to
                    // args.source when that returns null; the activity must be a HomeActivity or
                    // the cast throws. day_count is added only when daysLeft is present.
                    val tiersPageView = HashMap<String, Any?>()
                    tiersPageView.put("screen_name", "tier_screen")
                    val sourceScreen = AnalyticsHelper.getSourceScreenFromHome(
                        fragment.requireActivity() as HomeActivity, fragment.args.userId, "source_screen"
                    )
                    tiersPageView.put("source_screen", sourceScreen?.toString() ?: fragment.args.source)
                    if (response.monthEndInfo?.daysLeft != null) {
                        tiersPageView.put("day_count", response.monthEndInfo!!.daysLeft)
                    }
                    AnalyticsHelper.trackEvent(
                        "tier_page_view",
                        fragment.args.userId,
                        fragment.requireActivity(),
                        x.d_2.o(fragment),
                        tiersPageView
                    )
                    fragment.gameData = response.statsData
                }
            }

            23 -> {
                // Sets the title with a 40 by 40 image from imageUrl drawn on its right. It then
                // submits the detail rows to the adapter's differ, passing a null data list as
                // null.
                val details = result!!.getValue() as TransactionDetails?
                if (details != null) {
                    val fragment = owner as TransactionDetailsFragment
                    val binding = fragment.binding
                    setText(binding.titleTv, details.title)
                    val context = binding.root.context
                    setDrawable(binding.titleTv, context, details.imageUrl, 40, 40, DrawablePosition.RIGHT)
                    fragment.infoAdapter.differ.submitList(details.data as List<Any>?)
                }
            }

            else -> {
                // Withdrawal confirmation re-enables the proceed button first. It then logs the
                // event with the amount divided by 100f (50000 becomes 500.0) and opens the OTP
                // screen with the advance response, request type and support flag. Finally it
                // requests a location tagged advance_withdrawal and dismisses the sheet.
                val fragment = owner as WithdrawalConfirmationFragment
                fragment.binding.proceedBtn.isEnabled = true
                val response = result!!.getValue() as AdvanceResponse?
                val trackMap = hashMapOf<String, Any?>(
                    Pair("source_screen", "bank-details"),
                    Pair("amount_selected", fragment.sharedViewModel.amount / 100f),
                    Pair("request_type", fragment.sharedViewModel.requestType),
                    Pair("screen_name", "Referrals")
                )
                SharedUtils.getApplication().analytics.trackMap("saathi_click_confirm_withdraw_request", trackMap)
                fragment.findNavController().navigate(
                    R.id.otpFragment,
                    bundleOf(
                        Pair("advance_response", response),
                        Pair("bank_details_present", true), Pair(
                            "request_type",
                            fragment.sharedViewModel.requestType
                        ), Pair(
                            "support_available",
                            fragment.sharedViewModel.advanceInfo.supportAvailable
                        )
                    ),
                    null
                )
                val context = fragment.requireContext()
                // The fused location client from Google Play services is handed to
                // SpotLocationReporter together with the fragment context.
                val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(fragment.requireContext())
                SpotLocationReporter(context, fusedLocationProviderClient).requestLocation("advance_withdrawal")
                fragment.dismiss()
            }
        }
    }

    /**
     * Entry point for callers that use this object as a Function1. Indices 1 to 4 and 25 to 28
     * compute and return a value, and the rest return Unit. Indices 0, 6, 7, 10, 11, 12 and any
     * unlisted index such as 9 are forwarded to onError. Indices 5, 8 and 19 go to
     * onLoadStateChanged, and 14 to 18, 20 and 22 to 24 go to onResult.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                onError(p1 as Throwable?)
                return Unit
            }

            1 -> {
                // Predicate over map entries: true when the entry's view has a transition name
                // contained in the owner collection. A view without a transition name is looked up
                // as null.
                val entry = p1 as Map.Entry<*, *>
                val view = entry.value as View
                return (owner as Collection<String?>).contains(ViewCompat.getTransitionName(view))
            }

            2 -> {
                // True when the key is absent: the referenced Bundle is still null or does not
                // contain the key.
                val key = p1 as String
                val bundle = (owner as Ref.ObjectRef<*>).element
                return bundle == null || !(bundle as Bundle).containsKey(key)
            }

            3 -> return n0.n_2(2, owner as Q0.l_2, p1 as O0.o_2)
            // Compares by identity (===) against the owner, not by equals.
            4 -> return (p1 as T0.a_2).a === owner as b0_2
            5 -> {
                onLoadStateChanged(p1 as CombinedLoadStates)
                return Unit
            }

            6 -> {
                onError(p1 as Throwable?)
                return Unit
            }

            7 -> {
                onError(p1 as Throwable?)
                return Unit
            }

            8 -> {
                onLoadStateChanged(p1 as CombinedLoadStates)
                return Unit
            }

            10 -> {
                onError(p1 as Throwable?)
                return Unit
            }

            11 -> {
                onError(p1 as Throwable?)
                return Unit
            }

            12 -> {
                onError(p1 as Throwable?)
                return Unit
            }

            13 -> {
                (owner as I1.i_2).k_3 = true
                return Unit
            }

            14, 15, 16, 17, 18, 20, 22, 23, 24 -> {
                onResult(p1 as ResultWrapper?)
                return Unit
            }

            19 -> {
                onLoadStateChanged(p1 as CombinedLoadStates)
                return Unit
            }

            21 -> {
                // Stats tile click. A null StatsInfo, or one whose appLink and branchLink are both
                // null or empty, returns without doing anything. Otherwise the click is logged
                // with id, title and value, and the redirect data goes to
                // NavigationHelper.handleRedirect.
                val statsInfo = p1 as StatsInfo?
                val appLink = statsInfo?.redirectData?.appLink
                if (appLink.isNullOrEmpty()) {
                    val branchLink = statsInfo?.redirectData?.branchLink
                    if (branchLink.isNullOrEmpty()) {
                        return Unit
                    }
                }
                val eventHomeClick = hashMapOf<String, Any?>(
                    Pair("id", statsInfo?.id),
                    Pair("title", statsInfo?.title),
                    Pair("value", statsInfo?.value)
                )
                SharedUtils.getApplication().analytics.trackMap("saathi_event_stats_click", eventHomeClick)
                val activity = (owner as StatsFragment).requireActivity()
                NavigationHelper.handleRedirect(activity, statsInfo?.redirectData)
                return Unit
            }

            25 -> {
                // Copies widget_title and show_title from the owner JSON into the per-widget JSON,
                // then builds a RemoteConfiguration from it. getString and getBoolean throw
                // JSONException when the owner lacks those keys. A null argument returns null
                // without reading the owner.
                val json = p1 as JSONObject?
                var remoteConfiguration: RemoteConfiguration? = null
                if (json != null) {
                    json.put("widget_title", (owner as JSONObject).getString("widget_title"))
                }
                if (json != null) {
                    json.put("show_title", (owner as JSONObject).getBoolean("show_title"))
                }
                if (json != null) {
                    // Missing numeric keys default to 0 and missing strings to null, and each font
                    // JSON lookup defaults to null before parseFont. item_title_show defaults to
                    // true, while item_mark_as_seen and item_new_label_show default to false. The
                    // arguments are positional and mostly share types, so their order must match
                    // the constructor.
                    remoteConfiguration = RemoteConfiguration(
                        SaathiUtils.String("background", null, json),
                        SaathiUtils.getInt(0, "item_img_height", json),
                        SaathiUtils.getInt(0, "item_img_width", json),
                        SaathiUtils.getInt(0, "item_radius", json),
                        SaathiUtils.String("item_radius_unit", null, json),
                        SharedUtils.parseFont(SaathiUtils.getJSONObject(json, "item_font_family", null)),
                        SaathiUtils.getInt(0, "item_font_size", json),
                        SaathiUtils.String("item_color", null, json),
                        SaathiUtils.String("item_text_align", null, json),
                        SaathiUtils.Boolean("item_title_show", json, true),
                        SaathiUtils.getInt(0, "item_border_width", json),
                        SaathiUtils.String("item_border_color", null, json),
                        SaathiUtils.getInt(0, "item_border_padding", json),
                        SaathiUtils.Boolean("item_mark_as_seen", json, false),
                        SaathiUtils.getInt(0, "item_seen_opacity", json),
                        SaathiUtils.String("item_seen_border_color", null, json),
                        SaathiUtils.getInt(0, "item_seen_border_width", json),
                        SaathiUtils.String("item_live_label", null, json),
                        SaathiUtils.String("item_live_background", null, json),
                        SaathiUtils.String("item_live_color", null, json),
                        SaathiUtils.getInt(0, "item_live_label_size", json),
                        SaathiUtils.getInt(0, "item_live_border_width", json),
                        SaathiUtils.String("item_live_border_color", null, json),
                        SaathiUtils.String("item_live_label_position", null, json),
                        null,
                        SaathiUtils.Boolean("item_new_label_show", json, false),
                        SaathiUtils.String("item_new_label", null, json),
                        SaathiUtils.String("item_new_background", null, json),
                        SaathiUtils.String("item_new_color", null, json),
                        SaathiUtils.getInt(0, "item_new_label_size", json),
                        SaathiUtils.getInt(0, "border_radius", json),
                        SaathiUtils.getInt(0, "border_width", json),
                        SaathiUtils.String("border_color", null, json),
                        SaathiUtils.String("title_color", null, json),
                        SaathiUtils.getInt(0, "title_size", json),
                        SharedUtils.parseFont(SaathiUtils.getJSONObject(json, "title_font", null)),
                        SaathiUtils.getInt(0, "vertical_spacing", json),
                        SaathiUtils.getInt(0, "horizontal_spacing", json),
                        SaathiUtils.getInt(0, "header_border_size", json),
                        SaathiUtils.String("header_border_color", null, json),
                        SaathiUtils.String("header_align", null, json),
                        SaathiUtils.getInt(0, "items_gap", json),
                        SaathiUtils.String("modal_background", null, json),
                        SaathiUtils.getInt(0, "modal_btn_width", json),
                        SaathiUtils.getInt(0, "modal_btn_height", json),
                        SaathiUtils.String("modal_btn_background", null, json),
                        SaathiUtils.String("modal_btn_fill", null, json),
                        SharedUtils.parseFont(SaathiUtils.getJSONObject(json, "item_live_label_font", null)),
                        SharedUtils.parseFont(SaathiUtils.getJSONObject(json, "item_new_label_font", null))
                    )
                }
                return remoteConfiguration
            }

            // Returns a placeholder instead of calling toString on the owner itself, so a
            // collection that contains itself does not recurse while it is printed.
            26 -> return if (p1 === owner) "(this Collection)" else p1.toString()
            // Takes a substring over an inclusive IntRange: for the owner "hello" and the range
            // 1..3, the result is "ell".
            27 -> return (owner as CharSequence).substring(p1 as IntRange)

            28 -> {
                // Applies the owner's Throwable-mapping function and keeps the result when its
                // message equals the original message or the original's toString. For an original
                // with message boom, a result with message boom is kept and one with message other
                // gives null. A mapping function that throws also gives null.
                val throwable = p1 as Throwable
                val block = owner as (Throwable) -> Throwable
                // Keep the copied exception only when it preserves the original message
                return runCatching {
                    val mappedThrowable = block(throwable)
                    if (throwable.message != mappedThrowable.message && mappedThrowable.message != throwable.toString()) {
                        null
                    } else {
                        mappedThrowable
                    }
                }.getOrNull()
            }

            else -> {
                onError(p1 as Throwable?)
                return Unit
            }
        }
    }

    /**
     * Paging load-state callback with three branches: index 5, index 8, and every other index.
     * Through invoke the last branch is reached for 19 and expects a ReferralTransactionFragment
     * owner.
     */
    @Suppress("UNCHECKED_CAST")
    fun onLoadStateChanged(loadStates: CombinedLoadStates) {
        when (caseIndex) {
            5 -> {
                // When the owner's d value is false, every listener in j gets the states at once.
                // When it is true, any pending post of runnable m is removed from handler l first.
                // The newest states are then stored in m's b and m is posted again, so only one
                // post stays queued, carrying the latest states.
                val differ = owner as T0.k_2
                if (!(differ.d.value as Boolean)) {
                    for (listener in differ.j as CopyOnWriteArrayList<(CombinedLoadStates) -> Unit>) {
                        listener(loadStates)
                    }
                } else {
                    // Defer the listener call to the next main-thread pass
                    val handler = differ.l.value as Handler
                    val runnable = differ.m
                    handler.removeCallbacks(runnable)
                    (runnable.b as AtomicReference<CombinedLoadStates>).set(loadStates)
                    handler.post(runnable)
                }
                return
            }

            8 -> {
                // The LoadStateAdapter follows only the append state; refresh and prepend are not
                // passed to it.
                val adapter = owner as androidx.paging.LoadStateAdapter<*>
                adapter.loadState = loadStates.append
                return
            }

            else -> {
                // The empty view is chosen only when refresh has finished (NotLoading) with zero
                // adapter items. While loading or after an error, the list stays visible.
                val refresh = loadStates.refresh
                val isListEmpty = if (refresh is LoadState.NotLoading) {
                    (owner as ReferralTransactionFragment).transactionAdapter.itemCount == 0
                } else {
                    false
                }
                val fragment = owner as ReferralTransactionFragment
                val binding = fragment.binding
                val transactionsRv = binding.transactionsRv
                val nothingToShowTv = binding.nothingToShowTv
                if (isListEmpty) {
                    transactionsRv.visibility = View.GONE
                    nothingToShowTv.visibility = View.VISIBLE
                    nothingToShowTv.text = fragment.viewModel.stringMapWrapper?.stringMap?.get("nothing_to_show")
                } else {
                    binding.swipeRefresh.visibility = View.VISIBLE
                    transactionsRv.visibility = View.VISIBLE
                    nothingToShowTv.visibility = View.GONE
                }
                // During a refresh the loader appears only if the adapter snapshot is empty, so a
                // refresh over rows already on screen shows no loader.
                if (refresh is LoadState.Loading) {
                    if (fragment.transactionAdapter.snapshot().isEmpty()) {
                        fragment.showLoader()
                    }
                    fragment.binding.nothingToShowTv.visibility = View.GONE
                } else {
                    fragment.hideLoader()
                    fragment.binding.swipeRefresh.isRefreshing = false
                    // The first error found is checked in the order prepend, append, refresh. Its
                    // localized message replaces the empty text only when no items are loaded,
                    // such as a failed first page.
                    val errorState = loadStates.prepend as? LoadState.Error
                        ?: loadStates.append as? LoadState.Error
                        ?: refresh as? LoadState.Error
                    if (errorState != null) {
                        if (fragment.transactionAdapter.snapshot().isEmpty()) {
                            fragment.binding.nothingToShowTv.visibility = View.VISIBLE
                            fragment.binding.nothingToShowTv.text = errorState.error.localizedMessage
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Completion callback; e may be null. For index 0, a non-null error goes to the owner first.
     * Indices 6, 7, 10 and 11 ignore e. Index 12 settles the owner's a by the kind of error. Every
     * other index ignores e and calls b() on the owner cast to Q8.i_2.
     */
    fun onError(e: Throwable?) {
        when (caseIndex) {
            0 -> {
                // A non-null error is wrapped in i_2 and passed to the owner's g. In both cases
                // the entry keyed by d().absolutePath is then removed from the shared L_2.j while
                // holding the L_2.k lock, so removals from different threads do not interleave.
                if (e != null) {
                    (owner as L_2).g.l(i_2(e))
                }
                val store = owner as L_2
                synchronized(L_2.k) {
                    L_2.j.remove(store.d().absolutePath)
                }
                return
            }

            // Indices 6, 7, 10 and 11 each make one call on their owner with null.
            6 -> {
                ((owner as y.l_2).c as M8.X_2<*>).k(null)
                return
            }

            7 -> {
                (owner as I1_2).h(null)
                return
            }

            10 -> {
                (owner as a0_2).c(null)
                return
            }

            11 -> {
                (owner as i0_2).c(null)
                return
            }

            12 -> {
                val future = owner as s1.l_2
                when {
                    // A null error requires a to be done already and throws
                    // IllegalArgumentException otherwise. A CancellationException cancels a with
                    // interruption allowed. Any other error is passed to k, unwrapped to its cause
                    // when there is one, so a wrapper around an IOException passes the
                    // IOException.
                    e == null -> require(future.a.isDone)
                    e is CancellationException -> future.a.cancel(true)
                    else -> future.a.k(e.cause ?: e)
                }
                return
            }

            else -> {
                (owner as Q8.i_2).b()
                return
            }
        }
    }
}
