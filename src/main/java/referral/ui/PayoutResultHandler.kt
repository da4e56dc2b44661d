/*
 * Binds a fetched payout result onto the views and state of a `PayoutFragment`, picking one of two
 * branches from the `type` given at construction. Type 0 treats the payload as a settlement
 * response and fills every section in a fixed order, from translations, carousel and totals
 * through TDS countdown, settlement, alert, history, support and filter chips. It also stores
 * values on the fragment for later use, such as history data, PAN nudge flags, offsets and KYC
 * info, and it logs an analytics event. Any other type treats the payload as earnings data and
 * switches the chart card between a semi-pie chart and a worker-count badge. The class is itself a
 * function of `ResultWrapper`, so it can be handed to any caller that takes such a callback.
 */
package referral.ui

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.welrotix.saathi.data.models.others.AlertInfo
import com.welrotix.saathi.data.models.others.AnalyticsData
import com.welrotix.saathi.data.models.response.referral.CarouselData
import com.welrotix.saathi.data.models.response.referral.EarningsData
import com.welrotix.saathi.data.models.response.referral.FillPanNudgeData
import com.welrotix.saathi.data.models.response.referral.HistorySectionData
import com.welrotix.saathi.data.models.response.referral.OverviewData
import com.welrotix.saathi.data.models.response.referral.ReferralSettlementResponse
import com.welrotix.saathi.data.models.response.referral.SettlementData
import com.welrotix.saathi.data.models.response.referral.TdsCountDownData
import com.welrotix.saathi.data.models.response.referral.TierBreakdownData
import com.welrotix.saathi.presentation.features.referrals.views.fragments.PayoutFragment
import com.welrotix.smartstaffcommon.models.AmountBreakup
import app.ui.binding.ChipBinding
import drawables.DrawablePosition
import extensions.applyGradient
import extensions.formatAmount
import extensions.loadImage
import extensions.setDrawable
import extensions.setVisible
import extensions.showText
import result.ResultWrapper
import support.bindSupportView
import support.trackEvent
import util.SemiPieChartRunnable

/**
 * Wraps one fragment and one mode: `type` 0 binds a settlement response, and every other value
 * binds earnings details. The mode is fixed for the life of the instance.
 */
class PayoutResultHandler(
    private val fragment: PayoutFragment,
    private val type: Int
) : (ResultWrapper) -> Unit {

    /**
     * Returns early without touching any view when `result.data` is null. A payload of the wrong
     * class throws `ClassCastException` at the cast.
     */
    fun render(result: ResultWrapper) {
        when (type) {
            /** Referral settlement response */
            0 -> {
                // The nullable cast lets a null payload through as null, so the `let` below skips
                // the whole branch. A non-null payload of another type fails here.
                val data: ReferralSettlementResponse? = result.data as ReferralSettlementResponse?

                data?.let {
                    // Copies every server translation into the fragment's shared `viewCache`, and
                    // a repeated key overwrites the earlier value. Later lookups such as
                    // "refer_now" depend on this running first.
                    data.translations?.forEach { (key, value) ->
                        fragment.viewCache[key] = value
                    }

                    // A missing key gives null here, which leaves the button text empty rather
                    // than failing.
                    fragment.binding.referNowTv.text = fragment.viewCache["refer_now"] as CharSequence?
                    fragment.binding.swipeRefresh.isRefreshing = false

                    /** Carousel section data */
                    val carouselList: List<CarouselData>? = data.carouselList

                    // A null list and an empty list both hide the carousel.
                    if (carouselList.isNullOrEmpty()) {
                        fragment.binding.carousel.visibility = View.GONE
                    } else {
                        fragment.binding.carousel.visibility = View.VISIBLE

                        // `childFragmentManager` throws if the fragment is not attached, so the
                        // carousel is made visible but only set up while the fragment is added.
                        if (fragment.isAdded) {
                            fragment.binding.carousel.setup(
                                fragment.childFragmentManager,
                                carouselList,
                                null,
                                7_000L,
                                "referral_landing_page",
                                2131362856,
                            )
                        }
                    }

                    // Each `showText` below receives null when `overview` or its fields are
                    // missing.
                    val overview: OverviewData? = data.overviewData

                    fragment.binding.totalEarningsTv.showText(overview?.amountEarned?.title)

                    fragment.binding.amountTv.showText(
                        formatAmount(overview?.amountEarned?.value?.toString())
                    )

                    fragment.binding.lastYearTv.showText(overview?.seeLastYearEarnings)

                    /** TDS counting section */
                    val tdsCountDownData: TdsCountDownData? = data.tdsCountDownData

                    // Hides the card before checking, so a later response without countdown data
                    // hides a card that an earlier response showed. The settlement, alert and
                    // chart sections follow the same reset-then-show pattern.
                    fragment.binding.tdsCountDownCv.visibility = View.GONE

                    if (tdsCountDownData != null) {
                        fragment.binding.tdsCountDownCv.visibility = View.VISIBLE

                        val triggerDate = tdsCountDownData.triggerDate
                        val triggerTime = tdsCountDownData.triggerTime

                        // When either value is missing, the four digit boxes keep whatever text
                        // they held before.
                        if (triggerDate != null && triggerTime != null) {
                            // Splits each value into the two digits shown in separate boxes. For
                            // example, triggerDate 27 gives 2 and 7, and triggerTime 5 gives 0 and
                            // 5.
                            val dayTenth = triggerDate.div(10)
                            val dayUnits = triggerDate.rem(10)
                            val hourTenth = triggerTime.div(10)
                            val hourUnits = triggerTime.rem(10)

                            fragment.binding.dayTenthPlaceTv.showText(dayTenth.toString())
                            fragment.binding.dayUnitsPlaceTv.showText(dayUnits.toString())
                            fragment.binding.hourTenthPlaceTv.showText(hourTenth.toString())
                            fragment.binding.hourUnitsPlaceTv.showText(hourUnits.toString())
                        }

                        fragment.binding.daysTv.showText(tdsCountDownData.daysText)
                        fragment.binding.hoursTv.showText(tdsCountDownData.hoursText)
                        fragment.binding.titleTaxTv.showText(tdsCountDownData.title)
                        fragment.binding.fillPanTv.showText(tdsCountDownData.buttonText)
                        // The Fill PAN button shows only when the server sends non-empty button
                        // text.
                        fragment.binding.fillPanCv.setVisible(!tdsCountDownData.buttonText.isNullOrEmpty())
                    }

                    /** Settlement section */
                    val settlementData: SettlementData? = data.settlementData

                    fragment.binding.settlementCard.container.visibility = View.GONE

                    if (settlementData != null) {
                        fragment.binding.settlementCard.container.visibility = View.VISIBLE

                        val titleTv: TextView = fragment.binding.settlementCard.settlementTitleTv

                        titleTv.showText(settlementData.title)
                        // The title and subtitle get the same two-colour gradient, built from the
                        // same pair of colour resources.
                        titleTv.applyGradient(
                            intArrayOf(
                                ContextCompat.getColor(fragment.requireContext(), 2131099783),
                                ContextCompat.getColor(fragment.requireContext(), 2131100698)
                            )
                        )

                        val subtitleTv: TextView = fragment.binding.settlementCard.settlementSubtitleTv

                        subtitleTv.showText(settlementData.subtitle)
                        subtitleTv.applyGradient(
                            intArrayOf(
                                ContextCompat.getColor(fragment.requireContext(), 2131099783),
                                ContextCompat.getColor(fragment.requireContext(), 2131100698)
                            )
                        )

                        // The last argument reads the name from `audioData`, so it is null
                        // whenever `audioData` is null.
                        fragment.binding.settlementCard.audioPlayer.bindAudio(
                            settlementData.audioData,
                            fragment.binding.settlementCard.container,
                            "referral_payout_screen",
                            settlementData.audioData?.name
                        )

                        fragment.binding.settlementCard.noEarningsIv.loadImage(
                            settlementData.noEarnings?.imageUrl,
                            false
                        )
                        fragment.binding.settlementCard.noEarningsTv.showText(settlementData.noEarnings?.text)

                        fragment.binding.settlementCard.withdrawBtn.let { button ->
                            button.showText(settlementData.buttonData?.text)
                            // Only an explicit `enabled == true` enables the button. A null
                            // `buttonData` leaves it disabled and selects the second background.
                            button.isEnabled = settlementData.buttonData?.enabled == true

                            if (settlementData.buttonData?.enabled == true) button.background =
                                ContextCompat.getDrawable(fragment.requireContext(), 2131230949)
                            else button.background =
                                ContextCompat.getDrawable(fragment.requireContext(), 2131231265)
                        }

                        // With no break-up list, the adapter keeps the items from any earlier
                        // response.
                        settlementData.breakUp?.let { breakUp ->
                            fragment.breakAmountAdapter.setItems(breakUp)
                        }

                        // The break-up row is shown only when there is no "no earnings" block, so
                        // the two never show together.
                        if (settlementData.noEarnings != null) fragment.binding.settlementCard.rowView.visibility =
                            View.GONE
                        else fragment.binding.settlementCard.rowView.visibility = View.VISIBLE
                    }

                    /** Alert section */
                    val alertInfo: AlertInfo? = data.alertInfo

                    fragment.binding.contentLayout.alertCard.root.visibility = View.GONE

                    if (alertInfo != null) {
                        fragment.binding.contentLayout.alertCard.root.visibility = View.VISIBLE

                        fragment.binding.contentLayout.alertCard.alertTitleTv.showText(alertInfo.title)
                        fragment.binding.contentLayout.alertCard.alertSubtitleTv.showText(alertInfo.subtitle)
                        fragment.binding.contentLayout.alertCard.alertTagTv.showText(alertInfo.tagInfo?.text)

                        // The fallbacks apply only when a field is null. A non-null string that
                        // `Color.parseColor` cannot read throws `IllegalArgumentException`.
                        fragment.binding.contentLayout.alertCard.alertTagTv.setTextColor(
                            Color.parseColor(alertInfo.tagInfo?.textColor ?: "#495057")
                        )
                        fragment.binding.contentLayout.alertCard.alertTagTv.setDrawable(
                            fragment.requireContext(),
                            alertInfo.tagInfo?.imageUrl,
                            20,
                            20,
                            DrawablePosition.LEFT
                        )
                        fragment.binding.contentLayout.alertCard.alertTagTv.setBackgroundColor(
                            Color.parseColor(
                                alertInfo.tagInfo?.backgroundColor ?: "#FFFFFF"
                            )
                        )
                    }

                    /** Transaction history information */
                    val historySectionData: HistorySectionData? = data.transactionData
                    // Stored on the fragment even when null or empty, replacing data from any
                    // earlier response.
                    fragment.historySectionData = data.transactionData

                    // Null section data and an empty order list both hide the title and audio
                    // player.
                    if (historySectionData?.orders.isNullOrEmpty()) {
                        fragment.binding.contentLayout.historyCard.titleTv.visibility = View.GONE
                        fragment.binding.contentLayout.historyCard.audioPlayer.visibility = View.GONE
                    } else {
                        fragment.binding.contentLayout.historyCard.titleTv.showText(historySectionData?.title)
                        fragment.binding.contentLayout.historyCard.audioPlayer.bindAudio(
                            historySectionData?.audioData,
                            fragment.binding.contentLayout.root,
                            "referral_payout_screen",
                            historySectionData?.audioData?.name
                        )
                        // The order list goes through the adapter's `differ`, so updates arrive as
                        // item differences rather than a full reset.
                        fragment.transactionHistoryAdapter.differ.setItems(historySectionData?.orders)

                        fragment.binding.contentLayout.showMoreTransactionTv.apply {
                            applyGradient(
                                intArrayOf(
                                    ContextCompat.getColor(fragment.requireContext(), 2131099783),
                                    ContextCompat.getColor(fragment.requireContext(), 2131100698)
                                )
                            )
                            showText(historySectionData?.seeMoreText)
                        }
                    }

                    /** Fill PAN card information */
                    val fillPanNudgeData: FillPanNudgeData? = data.fillPanNudgeData

                    // The flag is false when the nudge data or its `showPanNudge` field is
                    // missing.
                    fragment.isFillPanNudgeShown = fillPanNudgeData?.showPanNudge ?: false
                    fragment.fillPanNudgeData = data.fillPanNudgeData

                    // Rebinds the support view on every settlement response, with fixed screen and
                    // event names for its analytics.
                    fragment.binding.contentLayout.supportLayout.bindSupportView(
                        fragment.requireActivity(),
                        fragment.requireContext(),
                        "referral_settlement",
                        "referral_payout_screen",
                        AnalyticsData(
                            "chat_support_initiated",
                            hashMapOf("screen_name" to "referral_payout_screen")
                        )
                    )

                    /** Whether a PAN card is on file */
                    fragment.isKycInfoLoaded = (data.panCardAvailable == true)

                    /** Hold and TDS amounts, -1 when absent */
                    fragment.savedOffset = data.settlementData?.holdAmount ?: -1f
                    // `savedOffset` takes the hold amount and `previousOffset` takes the TDS
                    // amount. Both fall back to -1f when settlement data or the field is null, so
                    // a real zero stays distinct from a missing value.
                    fragment.previousOffset = data.settlementData?.tdsAmount ?: -1f

                    /** Payout earnings analytics event */
                    val params: HashMap<String, Any?> = hashMapOf(
                        "screen_name" to "referral_payout_screen",
                        "money_earned" to data.settlementData?.moneyEarned,
                        "hold_amount" to data.settlementData?.holdAmount,
                        "tds_amount" to data.settlementData?.tdsAmount,
                        "pan_card_present" to data.panCardAvailable
                    )

                    // Reading `.value` creates the lazy view model if it does not exist yet. The
                    // screen name and activity are captured here, before the coroutine starts.
                    val viewModel: PayoutViewModel = fragment.breakupViewModelLazy.value
                    val activity = fragment.requireActivity()
                    val screenName = viewModel.screenName

                    // `launchWhenCreated` suspends the tracking call until the fragment lifecycle
                    // reaches at least CREATED, and the job is cancelled with the lifecycle.
                    fragment.lifecycleScope.launchWhenCreated {
                        trackEvent(screenName, activity, params, "saathi_referral_payout_earnings")
                    }

                    /** Tier breakdown section */
                    val tierBreakdownData: TierBreakdownData? = data.tierBreakdownData

                    fragment.binding.contentLayout.chartCard.root.visibility = View.GONE

                    if (tierBreakdownData != null) {
                        fragment.binding.contentLayout.chartCard.root.visibility = View.VISIBLE

                        fragment.binding.contentLayout.chartCard.titleTv.text = tierBreakdownData.title
                        fragment.binding.contentLayout.chartCard.titleTv.visibility =
                            if (tierBreakdownData.title.isNullOrEmpty()) View.GONE else View.VISIBLE

                        fragment.binding.contentLayout.chartCard.audioPlayer.bindAudio(
                            tierBreakdownData.audioData,
                            fragment.binding.contentLayout.chartCard.root,
                            "referral_payout_screen",
                            tierBreakdownData.audioData?.name
                        )

                        val chipGroup: ChipGroup = fragment.binding.contentLayout.chartCard.earningsFilterChips
                        // Removes the old chips first so that each response rebuilds the group
                        // instead of adding to it.
                        chipGroup.removeAllViews()

                        // `pendingItems` is cleared and refilled in place, so other code holding
                        // the list sees the new filters. A null `earningsFilter` leaves it empty
                        // and creates no chips.
                        fragment.pendingItems.clear()
                        fragment.pendingItems.addAll(tierBreakdownData.earningsFilter ?: listOf())

                        // True if any filter arrives pre-selected. It decides whether the last
                        // chip is checked by default.
                        val checked = fragment.pendingItems.any { it.isSelected == true }

                        // The last chip is checked when no filter comes selected
                        fragment.pendingItems.forEachIndexed { index, filter ->
                            val viewId = View.generateViewId()
                            // The chip's root is added to the group by hand at the end of each
                            // loop pass.
                            val chipBinding = ChipBinding.inflate(
                                LayoutInflater.from(fragment.requireContext()),
                                chipGroup
                            )
                            val chip: Chip = chipBinding.chip
                            chip.text = filter.value
                            chip.isCheckable = true
                            // Each chip gets a fresh generated id, so the `ChipGroup` can tell the
                            // chips apart when tracking checked state.
                            chip.id = viewId
                            // The listener is attached before `isChecked` is set, so checking a
                            // chip on the next line already triggers it.
                            chip.setOnCheckedChangeListener(
                                FilterChipCheckListener(chipBinding, fragment, 0)
                            )

                            // For filters [A, B, C] with none selected, `checked` is false and
                            // index 2 equals size − 1, so only C is checked. If B arrives
                            // selected, only B is checked.
                            chip.isChecked = filter.isSelected == true || (index == fragment.pendingItems.size - 1 && !checked)
                            chipGroup.addView(chipBinding.root)
                        }
                    }

                    /** Kyc information */
                    fragment.kycInfo = data.kycInfo
                }
            }

            /** Earnings details response */
            else -> {
                // Reached for every `type` other than 0. A null payload skips the whole branch.
                val response: EarningsData? = result.data as EarningsData?

                response?.let {
                    // The value view shows only when the amount is non-null.
                    fragment.binding.contentLayout.chartCard.totalEarningsValueTv.setVisible(response.totalEarningAmount != null)
                    fragment.binding.contentLayout.chartCard.totalEarningsValueTv.text =
                        formatAmount(response.totalEarningAmount.toString())
                    fragment.binding.contentLayout.chartCard.totalEarningsTv.showText(response.totalEarningText)
                    // The size is divided by `fragment.densityScale` before `COMPLEX_UNIT_DIP`
                    // scales it by the display density, which changes the on-screen result.
                    // `labelTwo` gets the same treatment with 12.
                    fragment.binding.contentLayout.chartCard.bottomBinder.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        (20 / fragment.densityScale)
                    )
                    fragment.binding.contentLayout.chartCard.labelTwo.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        (12 / fragment.densityScale)
                    )

                    val amountBreakup: List<AmountBreakup>? = response.amountBreakup

                    // Zero or one break-up entry shows the worker count in the badge layout, hides
                    // the chart and its labels, and empties the break-up list.
                    if (amountBreakup.isNullOrEmpty() || amountBreakup.size <= 1) {
                        fragment.binding.contentLayout.chartCard.noOfWorkersValueTv.showText(response.onboardedWorkersCount)
                        fragment.binding.contentLayout.chartCard.noOfWorkersTv.showText(response.onboardedWorkersText)

                        fragment.binding.contentLayout.chartCard.badge.visibility = View.VISIBLE
                        fragment.binding.contentLayout.chartCard.chart.visibility = View.GONE
                        fragment.binding.contentLayout.chartCard.bottomBinder.visibility = View.GONE
                        fragment.binding.contentLayout.chartCard.labelTwo.visibility = View.GONE

                        fragment.amountBreakupAdapter.setItems(ArrayList())
                    } else {
                        // Adds up only the non-null amounts. For example, [100, null, 50] gives
                        // 150, which draws the chart, while all nulls or zeros give 0, which falls
                        // back to the badge.
                        var totalAmountValue = 0F

                        amountBreakup.map { breakup ->
                            breakup.amount?.let {
                                totalAmountValue += it
                            }
                        }

                        if (totalAmountValue > 0) {
                            fragment.binding.contentLayout.chartCard.chart.apply {
                                // `post` queues the chart drawing on the view's message queue, so
                                // it runs after the visibility changes below have been applied.
                                post(SemiPieChartRunnable(10, fragment.binding.contentLayout.chartCard, response))
                            }
                            // The adapter gets the full break-up list only when the chart is
                            // drawn. Every other path clears it.
                            fragment.amountBreakupAdapter.setItems(response.amountBreakup)

                            fragment.binding.contentLayout.chartCard.chart.visibility = View.VISIBLE
                            fragment.binding.contentLayout.chartCard.bottomBinder.text = response.onboardedWorkersCount
                            // The worker count and its label move under the chart, and each one is
                            // hidden when its text is null or empty.
                            fragment.binding.contentLayout.chartCard.bottomBinder.visibility =
                                if (response.onboardedWorkersCount.isNullOrEmpty()) View.GONE else View.VISIBLE
                            fragment.binding.contentLayout.chartCard.labelTwo.text = response.onboardedWorkersText
                            fragment.binding.contentLayout.chartCard.labelTwo.visibility =
                                if (response.onboardedWorkersText.isNullOrEmpty()) View.GONE else View.VISIBLE
                            fragment.binding.contentLayout.chartCard.noOfWorkersValueTv.visibility = View.GONE
                            fragment.binding.contentLayout.chartCard.noOfWorkersTv.visibility = View.GONE
                            fragment.binding.contentLayout.chartCard.badge.visibility = View.GONE
                        } else {
                            // With a positive entry count but a zero total, this path shows the
                            // same badge layout as the short-list case. Here, though, each text
                            // view is hidden individually when its text is empty.
                            fragment.binding.contentLayout.chartCard.noOfWorkersValueTv.text = response.onboardedWorkersCount
                            fragment.binding.contentLayout.chartCard.noOfWorkersValueTv.visibility =
                                if (response.onboardedWorkersCount.isNullOrEmpty()) View.GONE else View.VISIBLE
                            fragment.binding.contentLayout.chartCard.noOfWorkersTv.text = response.onboardedWorkersText
                            fragment.binding.contentLayout.chartCard.noOfWorkersTv.visibility =
                                if (response.onboardedWorkersText.isNullOrEmpty()) View.GONE else View.VISIBLE
                            fragment.binding.contentLayout.chartCard.badge.visibility = View.VISIBLE

                            fragment.binding.contentLayout.chartCard.chart.visibility = View.GONE
                            fragment.binding.contentLayout.chartCard.bottomBinder.visibility = View.GONE
                            fragment.binding.contentLayout.chartCard.labelTwo.visibility = View.GONE

                            fragment.amountBreakupAdapter.setItems(ArrayList())
                        }
                    }
                }
            }
        }
    }

    /**
     * Lets the handler be passed wherever a `(ResultWrapper) -> Unit` is expected, and each call
     * goes straight to `render`.
     */
    override fun invoke(result: ResultWrapper) = render(result)
}
