/*
 * Routes callbacks from the referral screen to one of several behaviours, chosen by the kind fixed
 * at construction, and acts directly on the fragment's bindings, adapters, labels and view models.
 * invoke casts the incoming value to the type its kind expects. Kinds 0 and 1 go to handleInput,
 * kinds 4 and above go to onResult, and kinds 2 and 3 are handled inline. The kinds share fragment
 * state: pendingTag is written by both the filter tap and the summary result and is then passed to
 * loadNextList. hasLoaded turns true after a summary is bound, so later page-view events report
 * is_refreshed as true.
 */
package referral.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.others.AnalyticsData
import com.welrotix.saathi.data.models.response.home.StatsInfo
import com.welrotix.saathi.data.models.response.leaderboard.CampaignsData
import com.welrotix.saathi.data.models.response.leaderboard.LeaderboardInfo
import com.welrotix.saathi.data.models.response.leaderboard.LeaderboardSettings
import com.welrotix.saathi.data.models.response.leaderboard.WorkerInfo
import com.welrotix.saathi.data.models.response.referral.FilterData
import com.welrotix.saathi.data.models.response.referral.ReferralRateCardData
import com.welrotix.saathi.data.models.response.referral.ReferralSummaryResponse
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralFragment
import common.ResultWrapper
import di.ComponentProvider
import extensions.bindText
import extensions.formatAmount
import extensions.showIf
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import referral.ui.ReferralNavigationHelper as NavigationHelper
import app.shared.ViewBindings
import app.support3.SupportContentBinder
import tracking.HiltHelper

/**
 * Implements Function1, so an instance can be passed wherever a (Any?) -> Unit callback is
 * expected. kind never changes after construction, so each instance always performs the same
 * behaviour for every value it receives.
 */
class ReferralResultHandler(
    val fragment: ReferralFragment,
    val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * The value must have the runtime type its kind expects: String, ReferralRateCardData,
     * StatsInfo or ResultWrapper. Any other type makes the cast throw ClassCastException, and a
     * null String for kinds 0 and 1 fails the non-null cast. Every kind not matched explicitly,
     * including negatives, falls through to onResult.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            // Kinds 0 and 1 share handleInput, which branches on kind again: 0 applies a filter
            // key and any other kind dials the string as a phone number.
            0 -> handleInput(value as String)
            1 -> handleInput(value as String)
            2 -> {
                val data = value as ReferralRateCardData
                // Tracks the report-issue tap with the referral's details before leaving the
                // screen, so the event is recorded even though navigation follows immediately.
                ComponentProvider.get().mixpanel.trackMap(
                    "report_issue",
                    hashMapOf(
                        "screen_name" to "referral_landing_page",
                        "referral_name" to data.title,
                        "referral_contact" to data.phoneNo,
                        "referral_business_name" to data.businessName,
                        "referral_shifts" to data.numOfShifts,
                        "referral_stage" to (data.displayStateEnglish ?: data.displayState)
                    )
                )
                // Unlike the tracking map, which sends numOfShifts as it is, the bundle replaces a
                // null shift count with -1L so the receiving screen always finds a Long. The stage
                // prefers the English label and falls back to displayState.
                fragment.findNavController().navigate(
                    R.id.action_referralFragment_to_ticketEnglishFragment,
                    bundleOf(
                        "worker_request_id" to data.id,
                        "referral_name" to data.title,
                        "referral_contact" to data.phoneNo,
                        "referral_business_name" to data.businessName,
                        "referral_shifts" to (data.numOfShifts ?: -1L),
                        "referral_stage" to (data.displayStateEnglish ?: data.displayState),
                    )
                )
            }
            3 -> {
                // A null StatsInfo makes both link checks null-or-empty, so nothing is tracked or
                // opened. A click is acted on only when at least one of appLink or branchLink is
                // non-empty.
                val data = value as StatsInfo?
                if (!data?.redirectData?.appLink.isNullOrEmpty() || !data?.redirectData?.branchLink.isNullOrEmpty()) {
                    ComponentProvider.get().mixpanel.trackMap(
                        "saathi_referral_stats_click",
                        hashMapOf(
                            "id" to data?.id,
                            "title" to data?.title,
                            "value" to data?.value
                        )
                    )
                    ViewBindings.openRedirect(fragment.requireActivity(), data?.redirectData)
                }
            }
            4 -> this.onResult(value as ResultWrapper<*>)
            5 -> this.onResult(value as ResultWrapper<*>)
            6 -> this.onResult(value as ResultWrapper<*>)
            else -> this.onResult(value as ResultWrapper<*>)
        }
        return Unit
    }

    fun handleInput(input: String) {
        when (kind) {
            0 -> {
                // The filter list is rebuilt as a new ArrayList that holds the same, now mutated,
                // objects. The replaceItems call below still receives a separate list instance
                // from the one the adapter already holds.
                val filters = fragment.referralFilterAdapter.items as List<FilterData>
                val selected = ArrayList<FilterData>()
                filters.forEach {
                    // Exactly the filters whose key equals input become selected and all others
                    // are cleared, so tapping one filter deselects the previous one.
                    it.isSelected = it.key == input
                    selected.add(it)
                }
                // pendingTag is reset first so that an input matching no key leaves it null. With
                // duplicate keys the last match wins, and that match carries the same key anyway.
                fragment.pendingTag = null
                selected.filter { it.isSelected }.forEach { fragment.pendingTag = it.key }
                ComponentProvider.get().mixpanel.trackMap(
                    "saathi_referral_filter_click",
                    hashMapOf(
                        "screen_name" to "referral_landing_page",
                        "filter_selected" to fragment.pendingTag,
                        "source_screen" to "referral_landing_page"
                    )
                )
                fragment.referralFilterAdapter.replaceItems(selected)
                // Any earlier pending work is cancelled before a fresh load is started for the
                // chosen tag. The load also runs with a null tag when nothing matched.
                fragment.pendingAction?.cancel()
                MainScope().launch {
                    fragment.getViewModel().loadNextList(fragment.pendingTag)
                }
            }
            else -> {
                val context = fragment.requireContext()
                val permissions = arrayOf(Manifest.permission.CALL_PHONE)
                // Below API 23 no runtime grant exists, so the call starts directly. On later
                // versions CALL_PHONE must already be granted, and the code treats a
                // checkSelfPermission result of 0 as granted.
                if (Build.VERSION.SDK_INT < 23 || permissions.all { it.isEmpty() || ContextCompat.checkSelfPermission(context, permissions.first()) == 0 }) {
                    val intent = Intent(Intent.ACTION_CALL)
                    // For example, input 12345 gives the URI tel:12345. ACTION_CALL then places
                    // the call directly instead of only opening the dialer.
                    intent.data = Uri.parse("tel:" + input)
                    fragment.requireActivity().startActivity(intent)
                } else {
                    // Without the permission, a dialog is shown instead of calling. Its texts are
                    // looked up from fragment.labels by key.
                    NavigationHelper.showPermissionDialog(
                        fragment.requireActivity(),
                        fragment.labels["enable_call_permission"],
                        fragment.labels["dismiss"],
                        fragment.labels["settings"],
                        false
                    )
                }
            }
        }
    }

    /**
     * Each branch casts ResultWrapper.value to the payload its kind expects. A null payload skips
     * the whole branch, so the screen keeps whatever it showed before.
     */
    @Suppress("UNCHECKED_CAST")
    fun onResult(value: ResultWrapper<*>) {
        when (kind) {
            4 -> {
                (value.value as ReferralSummaryResponse?)?.let { data ->
                    fragment.kycInfo = data.kycInfo
                    // The refresh spinner is stopped and both result containers are hidden up
                    // front, so each branch below only reveals what it needs.
                    fragment.binding.swipeRefresher.isRefreshing = false
                    fragment.binding.backToSummary.root.visibility = View.GONE
                    fragment.binding.alreadyReferredLayout.root.visibility = View.GONE
                    // The rate card layout wins whenever the tutorial view model has a screen name
                    // whose remote config maps referral_rate_card to the string "true". This
                    // happens regardless of whether the user has referred before.
                    if (fragment.getTutorialViewModel().screenName != null &&
                        HiltHelper.getRemoteConfig(
                            fragment.requireActivity(),
                            fragment.getTutorialViewModel().screenName
                        )["referral_rate_card"] == "true"
                    ) {
                        fragment.binding.alternateDiscoverContainer.visibility = View.VISIBLE
                        fragment.binding.alternateReferContainer.visibility = View.VISIBLE
                        fragment.binding.animationView.visibility = View.VISIBLE
                        fragment.binding.alReferralAlreadyButton.visibility = View.GONE
                        fragment.binding.cpCarouselView.visibility = View.GONE
                        fragment.binding.cpCarouselView.refresh()
                        fragment.bindTutorialData(
                            data.firstTimeUser,
                            data.referralRateCardStoryHandle,
                            true
                        )
                        // Here notReferred is derived from the data rather than forced to true,
                        // because this branch is also reached for users who have already referred.
                        fragment.notReferred =
                            data.neverReferredData != null && data.alreadyReferredData == null
                        // The withdrawal value falls back to 0 when any link in the
                        // already-referred chain is null.
                        HiltHelper.trackPageView(
                            "saathi_referral_rate_card_page_view",
                            fragment.getTutorialViewModel().screenName,
                            fragment.requireActivity(),
                            fragment.lifecycleScope,
                            hashMapOf(
                                "screen_name" to "referrals_rate_card",
                                "is_refreshed" to fragment.hasLoaded,
                                "new_user" to fragment.notReferred,
                                "withdrawal_amount_card_value" to (data.alreadyReferredData?.headerAlreadyReferred?.withdrawMoneyInfo?.amount
                                    ?: 0)
                            )
                        )
                        // The rate card screen skips the loaded flag and the refresh reset below
                        return
                    } else if (data.neverReferredData != null && data.alreadyReferredData == null) {
                        // Reached only when the rate card flag is off and the user has never
                        // referred. It shows the same layout as the rate card, but passes false to
                        // bindTutorialData and always reports a withdrawal value of 0.
                        fragment.notReferred = true
                        fragment.binding.alternateDiscoverContainer.visibility = View.VISIBLE
                        fragment.binding.alternateReferContainer.visibility = View.VISIBLE
                        fragment.binding.animationView.visibility = View.VISIBLE
                        fragment.binding.alReferralAlreadyButton.visibility = View.GONE
                        fragment.binding.cpCarouselView.visibility = View.GONE
                        fragment.binding.cpCarouselView.refresh()
                        fragment.bindTutorialData(
                            data.firstTimeUser,
                            data.referralRateCardStoryHandle,
                            false
                        )
                        HiltHelper.trackPageView(
                            "saathi_referral_rate_card_page_view",
                            fragment.getTutorialViewModel().screenName,
                            fragment.requireActivity(),
                            fragment.lifecycleScope,
                            hashMapOf(
                                "screen_name" to "referrals_rate_card",
                                "is_refreshed" to fragment.hasLoaded,
                                "new_user" to fragment.notReferred,
                                "withdrawal_amount_card_value" to 0
                            )
                        )
                        // Stores this branch's refer text under refer_now, the same key the
                        // already-referred branch writes. The label therefore reflects whichever
                        // summary was bound last.
                        fragment.labels.put(
                            "refer_now",
                            data.neverReferredData.referText
                        )
                    } else if (data.alreadyReferredData != null) {
                        // Reached when alreadyReferredData is present, whether or not
                        // neverReferredData is too.
                        fragment.notReferred = false
                        fragment.alreadyReferredData = data.alreadyReferredData
                        val alreadyReferredLayout = fragment.binding.alreadyReferredLayout
                        alreadyReferredLayout.root.visibility = View.VISIBLE
                        val carouselList = data.alreadyReferredData.carouselData
                        // A missing carouselInterval falls back to 7000L.
                        val carouselInterval = data.alreadyReferredData.carouselInterval ?: 7000L
                        // childFragmentManager can only be used while the fragment is attached, so
                        // the carousel is set up only when isAdded is true. A detached fragment
                        // skips the carousel, but the rest of the binding still runs.
                        if (fragment.isAdded) {
                            fragment.binding.cpCarouselView.setup(
                                fragment.childFragmentManager,
                                carouselList,
                                fragment,
                                carouselInterval,
                                "referral_landing_page",
                                2131362856
                            )
                        }
                        alreadyReferredLayout.headerLayout.titleTv.text =
                            data.alreadyReferredData.headerAlreadyReferred?.title?.text
                        alreadyReferredLayout.headerLayout.audioPlayer.bindAudio(
                            data.alreadyReferredData.headerAlreadyReferred?.title?.audioData,
                            alreadyReferredLayout.root as ViewGroup,
                            "referral_landing_page",
                            data.alreadyReferredData.headerAlreadyReferred?.title?.audioData?.name
                        )
                        // The differ compares the new stats list against the previous one, so only
                        // changed rows are redrawn.
                        fragment.statsAdapter.differ.submitList(data.alreadyReferredData.statsList)
                        alreadyReferredLayout.settlementTv.bindText(data.alreadyReferredData.headerAlreadyReferred?.settlementText)

                        val tdsCountDownLayout = alreadyReferredLayout.tdsCountDownLayout
                        // The countdown card is hidden first so that a card shown for an earlier
                        // result does not stay visible when this result has no countdown data.
                        tdsCountDownLayout.tdsCountDownCv.visibility = View.GONE
                        val tdsCountDownData = data.alreadyReferredData.tdsCountDownData
                        if (tdsCountDownData != null) {
                            tdsCountDownLayout.tdsCountDownCv.visibility = View.VISIBLE
                            if (tdsCountDownData.triggerDate != null && tdsCountDownData.triggerTime != null) {
                                // The values are split into two displayed digits each. For
                                // example, triggerDate 14 gives 1 and 4, and triggerTime 9 gives 0
                                // and 9. If either value is null, the digit views keep their
                                // earlier text.
                                val dayTenthPlace = tdsCountDownData.triggerDate / 10
                                val dayUnitsPlace = tdsCountDownData.triggerDate % 10
                                val hourTenthPlace = tdsCountDownData.triggerTime / 10
                                val hourUnitsPlace = tdsCountDownData.triggerTime % 10
                                tdsCountDownLayout.dayTenthPlaceTv.bindText(dayTenthPlace.toString())
                                tdsCountDownLayout.dayUnitsPlaceTv.bindText(dayUnitsPlace.toString())
                                tdsCountDownLayout.hourTenthPlaceTv.bindText(hourTenthPlace.toString())
                                tdsCountDownLayout.hourUnitsPlaceTv.bindText(hourUnitsPlace.toString())
                            }
                            tdsCountDownLayout.daysTv.bindText(tdsCountDownData.daysText)
                            tdsCountDownLayout.hoursTv.bindText(tdsCountDownData.hoursText)
                            tdsCountDownLayout.titleTaxTv.bindText(tdsCountDownData.title)
                            tdsCountDownLayout.fillPanTv.bindText(tdsCountDownData.buttonText)
                            // The PAN button is shown only when buttonText is non-empty.
                            tdsCountDownLayout.fillPanCv.showIf(!tdsCountDownData.buttonText.isNullOrEmpty())
                        }

                        // Becomes null when the header or moneyEarnedInfo is missing.
                        fragment.cachedMaxAmount =
                            data.alreadyReferredData.headerAlreadyReferred?.moneyEarnedInfo?.amount
                        // Filters are replaced only when present; otherwise the adapter keeps its
                        // earlier items.
                        data.alreadyReferredData.filterData?.let { fragment.referralFilterAdapter.replaceItems(it) }

                        val supportViewBinding = fragment.binding.alreadyReferredLayout.chatSupportLayout
                        val supportMap = hashMapOf<String, Any>()
                        supportMap["screen_name"] = "referral_landing_page"
                        // notReferred was set to false at the start of this branch, so
                        // has_referred is always true here.
                        supportMap["has_referred"] = !fragment.notReferred
                        SupportContentBinder.bindSupportView(
                            supportViewBinding,
                            fragment.requireActivity(),
                            fragment.requireContext(),
                            "referrals",
                            "referral_landing_page",
                            AnalyticsData(
                                "saathi_chat_support_initiated",
                                supportMap
                            )
                        )

                        fragment.binding.alReferralAlreadyButton.text =
                            data.alreadyReferredData.referText
                        // Takes the key of the last filter the server marked as selected. If none
                        // is selected, pendingTag keeps whatever value it already had, for example
                        // one chosen by an earlier filter tap.
                        data.alreadyReferredData.filterData?.forEach { filter ->
                            if (filter.isSelected) fragment.pendingTag = filter.key
                        }

                        // This load is called directly, unlike the filter tap, which first cancels
                        // pendingAction and then launches the load in MainScope.
                        fragment.getViewModel().loadNextList(fragment.pendingTag)

                        fragment.labels.put(
                            "refer_now",
                            data.alreadyReferredData.referText
                        )
                        fragment.binding.alreadyReferredLayout.showMoreTv.text =
                            data.translations?.get("show_more_text")

                        // is_refreshed is read before hasLoaded is set below, so the first summary
                        // after creation reports false and later ones report true.
                        val eventMap = hashMapOf<String, Any?>()
                        eventMap["screen_name"] = "referral_landing_page"
                        eventMap["is_refreshed"] = fragment.hasLoaded
                        eventMap["new_user"] = fragment.notReferred
                        eventMap["withdrawal_amount_card_value"] =
                            data.alreadyReferredData.headerAlreadyReferred?.withdrawMoneyInfo?.amount
                                ?: 0
                        HiltHelper.trackPageView(
                            "saathi_referral_landing_page_view",
                            fragment.getTutorialViewModel().screenName,
                            fragment.requireActivity(),
                            fragment.lifecycleScope,
                            eventMap
                        )

                        // Requests prize data for the referral_milestone board, the same
                        // identifier the leaderboard load uses.
                        fragment.leaderboardViewModel.loadPrizes("referral_milestone")
                    }
                    // Also reached when neither referral data block is present. In that case
                    // hasLoaded still turns true even though both containers stay hidden.
                    fragment.hasLoaded = true
                    fragment.binding.swipeRefresher.isRefreshing = false
                }
            }
            5 -> {
                (value.value as LeaderboardSettings?)?.let {
                    // Flattens the campaigns of every group into one list in group order, skipping
                    // null groups and null campaign lists.
                    val result = ArrayList<CampaignsData>()
                    it.groups?.forEach { groupData -> groupData.campaigns?.forEach { campaign -> result.add(campaign) } }
                    var group: Int? = null
                    // The last selected campaign wins. For example, if campaigns 3 and 7 are both
                    // selected, group becomes 7.
                    result.forEach { campaign -> if (campaign.isSelected) group = campaign.id }
                    // When nothing is selected, the first campaign is chosen and marked selected
                    // in place. If there are no campaigns, group stays null and loadLeaderboard
                    // receives null.
                    if (group == null) {
                        if (result.isNotEmpty()) {
                            group = result.first().id
                            result.first().isSelected = true
                        }
                    }
                    fragment.leaderboardViewModel.loadLeaderboard("referral_milestone", group)
                }
            }
            6 -> {
                (value.value as LeaderboardInfo?)?.let { data ->
                    var performerWorkerInfo: WorkerInfo
                    val isNotReferred = fragment.notReferred
                    val alreadyReferredLayout = fragment.binding.alreadyReferredLayout
                    alreadyReferredLayout.leaderboardHeaderLayout.titleTv.text =
                        data.translations?.get("know_about_leaderboard")
                    alreadyReferredLayout.leaderboardRedirectTv.text =
                        data.translations?.get("leaderboard_redirect")
                    alreadyReferredLayout.leaderboardHeaderLayout.audioPlayer.bindAudio(
                        data.audioData,
                        alreadyReferredLayout.root as ViewGroup,
                        "referral_landing_page",
                        data.audioData?.name
                    )
                    // Binding depends on how many top performers there are. Rank 1 always uses the
                    // compact view and rank 2 uses the full view. A third performer is bound
                    // inline further down. A null or empty list binds nothing.
                    if (data.topPerformers != null) {
                        if (data.topPerformers.size == 1) {
                            fragment.bindWorkerRankCompact(
                                fragment.binding.alreadyReferredLayout.leaderboardRankLayout,
                                data.translations,
                                data.topPerformers[0]
                            )
                        } else if (data.topPerformers.size == 2) {
                            fragment.bindWorkerRankCompact(
                                fragment.binding.alreadyReferredLayout.leaderboardRankLayout,
                                data.translations,
                                data.topPerformers[0]
                            )
                            fragment.bindWorkerRankView(
                                fragment.binding.alreadyReferredLayout.leaderboardRankLayout,
                                data.translations,
                                data.topPerformers[1]
                            )
                        } else if (data.topPerformers.size >= 3) {
                            fragment.bindWorkerRankCompact(
                                fragment.binding.alreadyReferredLayout.leaderboardRankLayout,
                                data.translations,
                                data.topPerformers[0]
                            )
                            fragment.bindWorkerRankView(
                                fragment.binding.alreadyReferredLayout.leaderboardRankLayout,
                                data.translations,
                                data.topPerformers[1]
                            )
                            // The third performer's photo is loaded into dot6 as a circle, with a
                            // profile placeholder shown while it loads. dot2 and dot6 then receive
                            // the rank background and rank icon as their backgrounds.
                            val rankLayout = fragment.binding.alreadyReferredLayout.leaderboardRankLayout
                            val translations = data.translations
                            performerWorkerInfo = data.topPerformers[2]
                            Glide.with(fragment.requireContext()).load(performerWorkerInfo.profileUrl)
                                .placeholder(R.drawable.ic_circle_profile).apply(
                                    RequestOptions().circleCrop()
                                )
                                .into(rankLayout.dot6)
                            val rankingBackground = NavigationHelper.getRankBackground(
                                fragment.requireContext(),
                                performerWorkerInfo.rank
                            )
                            rankLayout.dot2.background = rankingBackground
                            val rankingIcon = NavigationHelper.getRankIcon(
                                fragment.requireContext(),
                                performerWorkerInfo.rank
                            )
                            rankLayout.dot6.background = rankingIcon
                            val captionTextView = rankLayout.caption
                            captionTextView.visibility = View.VISIBLE
                            // The caption size is divided by densityScale, so for a scale of 2.0
                            // the ranked caption becomes 10 dip and the unranked one 8 dip.
                            val density = fragment.densityScale
                            // A performer with a rank shows an amount caption and the rank dots. A
                            // null rank switches to the you-can-be-here caption and hides the
                            // photo and rank badge.
                            if (performerWorkerInfo.rank != null) {
                                if (performerWorkerInfo.amount != null) {
                                    captionTextView.text =
                                        performerWorkerInfo.amount.toString()
                                            .formatAmount()
                                } else {
                                    // A ranked performer with no amount gets an empty caption
                                    // rather than keeping stale text.
                                    captionTextView.text = ""
                                }
                                captionTextView.setTextSize(
                                    TypedValue.COMPLEX_UNIT_DIP, 20 / density
                                )
                                rankLayout.dot6.visibility = View.VISIBLE
                                rankLayout.dot2.visibility = View.VISIBLE
                                rankLayout.dot8.visibility = View.GONE
                            } else {
                                captionTextView.text =
                                    translations?.get("you_can_be_here")
                                captionTextView.setTextSize(
                                    TypedValue.COMPLEX_UNIT_DIP, 16 / density
                                )
                                rankLayout.dot6.visibility = View.GONE
                                rankLayout.dot2.visibility = View.GONE
                                val youCanBeHere =
                                    translations?.get("you_can_be_here")
                                // dot8 is shown only when the you_can_be_here translation is
                                // non-empty, so a missing translation hides both the caption's
                                // meaning and the arrow.
                                if (!youCanBeHere.isNullOrEmpty()) {
                                    rankLayout.dot8.visibility =
                                        View.VISIBLE
                                } else {
                                    rankLayout.dot8.visibility = View.GONE
                                }
                                // The rank-down drawable is loaded into dot8 even when dot8 is
                                // hidden.
                                Glide.with(fragment.requireContext()).load(
                                        R.drawable.ic_rank_down
                                    ).into(rankLayout.dot8)
                            }
                        }
                    }
                }
            }
            else -> {
                // Handles the referral list page for every kind not matched above. A null list
                // changes nothing.
                val list = value.value as List<*>?
                list?.let {
                    val button =
                        fragment.binding.alreadyReferredLayout.showMoreTv as View
                    // The show-more control appears only when there are more than five entries.
                    // For example, six entries show it and five hide it.
                    if (it.size > 5) {
                        button.visibility = View.VISIBLE
                    } else {
                        button.visibility = View.GONE
                    }
                    val adapter = fragment.referralAdapter
                    adapter.items.clear()
                    // The adapter's items are cleared and refilled with the new list; the cast to
                    // Collection<Nothing> is unchecked, so element types are not verified here.
                    // notifyDataSetChanged then redraws every row.
                    adapter.items.addAll(it as Collection<Nothing>)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
