/*
 * Routes leaderboard results into a LeaderboardFragment, choosing one handler by the index fixed
 * at construction. Index 0 takes a campaign id picked in the filter list, marks that campaign as
 * selected, logs an analytics event and starts a reload. Every other index expects a
 * ResultWrapper, which handleResult unpacks. Index 1 fills translations and campaigns and then
 * calls loadLeaderboard, index 2 draws the podium, the user's own rank and the prizes, index 3
 * replaces the position ranges, and any other index attaches workers to the selected range. All
 * state lives on the fragment, so each handler sees what the others wrote to campaignId, workers
 * and firstLoad.
 */
package app.leaderboard.ui

import android.util.TypedValue
import android.view.View
import app.analytics.getNavArgument
import app.analytics.logPageView
import app.common.fragmentScope
import app.di.AppContainer
import app.extensions.amountText
import app.extensions.loadImage
import app.extensions.setBooleanVisibility
import app.extensions.setVisible
import app.ranking.getRankBadgeDrawable
import app.ranking.getRankFrameDrawable
import app.shared2.ResultWrapper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welrotix.saathi.data.models.response.leaderboard.CampaignsData
import com.welrotix.saathi.data.models.response.leaderboard.LeaderboardInfo
import com.welrotix.saathi.data.models.response.leaderboard.LeaderboardSettings
import com.welrotix.saathi.data.models.response.leaderboard.PositionRangeData
import com.welrotix.saathi.data.models.response.leaderboard.WorkerInfo
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.features.leaderboard.views.fragments.LeaderboardFragment

/**
 * Callback used by the leaderboard screen; [index] selects the handler:
 * 0 filter selection, 1 settings, 2 leaderboard info, 3 position ranges, anything else worker lists.
 */
class LeaderboardCallback(
    val fragment: LeaderboardFragment,
    val index: Int
) : (Any?) -> Unit {

    /**
     * Each branch casts the content to the type its index expects, and the cast is unchecked for
     * the lists. A null content makes the branch do nothing. A non-list content of the wrong type
     * throws ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleResult(result: ResultWrapper<*>) {
        val f = fragment
        when (index) {
            1 -> {
                val settings = result.getContent() as LeaderboardSettings?
                if (settings != null) {
                    val binding = f.binding
                    // Copies the translations into the fragment's messageMap. Keys that repeat
                    // overwrite the earlier values, and entries that are not in this response are
                    // kept.
                    settings.translations?.forEach {
                        f.messageMap[it.key] = it.value
                    }

                    // When translations is null these texts become null, which a TextView shows as
                    // empty.
                    binding.timestamp.text = settings.translations?.get("leaderboard")
                    binding.primaryButton.text = settings.translations?.get("refer_now")
                    binding.secondaryButton.text = settings.translations?.get("refer_now")

                    // The list is cleared first so that a repeated settings result does not append
                    // duplicates. Campaigns from every group are then flattened into it in group
                    // order.
                    val items = f.leaderboardItems
                    items.clear()
                    settings.groups?.forEach { cat ->
                        cat.campaigns?.forEach { item ->
                            items.add(item)
                        }
                    }

                    // Resetting to null first keeps an id from an earlier load from surviving when
                    // no campaign matches below.
                    f.campaignId = null
                    var matched = false
                    // A value of -1 skips the lookup. For example, a requested id of 7 with items
                    // [3, 7] gives campaignId 7, marks 7 as selected and clears the flag on 3.
                    if (f.getCampaignId() != -1) {
                        items.forEach { data ->
                            if (data.id == f.getCampaignId()) {
                                f.campaignId = f.getCampaignId()
                                matched = true
                            }
                        }
                        // Selection flags are rewritten only on a match, so flags set in the
                        // response are kept otherwise.
                        if (matched) {
                            items.forEach { data ->
                                data.isSelected = data.id == f.getCampaignId()
                            }
                        }
                    }
                    // Fall back to the preselected campaign, else the first one
                    if (!matched) {
                        // If several items are flagged as selected, the last one wins because each
                        // match overwrites campaignId.
                        items.forEach { data ->
                            if (data.isSelected) {
                                f.campaignId = data.id
                            }
                        }

                        // With no flagged item and items [3, 7], campaignId becomes 3 and item 3
                        // is marked. An empty list leaves campaignId null.
                        if (f.campaignId == null && items.size > 0) {
                            f.campaignId = items[0].id
                            items[0].isSelected = true
                        }
                    }

                    // The adapter gets the list only after the selection flags are final.
                    f.leaderboardFilterAdapter.replaceItems(items)

                    f.kycInfo = settings.kycInfo
                    // loadLeaderboard receives null when there are no campaigns.
                    f.loadLeaderboard(f.campaignId)
                }
            }

            2 -> {
                val info = result.getContent() as LeaderboardInfo?
                if (info != null) {
                    // Clears the prize-redirect state so that values from a previous campaign do
                    // not remain when this response leaves them out.
                    f.apply {
                        pendingId = -1L
                        prize = null
                        redirectData = null
                        referralSource = null
                        campaignInfo = null
                    }
                    val binding = f.binding

                    info.prizeRedirect?.let {
                        // Each field is overwritten only when the response carries it, and
                        // otherwise keeps the reset value above.
                        if (it.transactionId != null) f.pendingId = it.transactionId.toLong()
                        if (it.physicalPrize != null) f.prize = it.physicalPrize
                        if (it.redirectData != null) f.redirectData = it.redirectData
                        if (it.storyHandle != null) f.referralSource = it.storyHandle
                        if (it.type != null) f.campaignInfo = it.type
                    }
                    binding.viewAllPrizesTv.setBooleanVisibility(info.viewAllPrizes)
                    f.selectedRank = info.userRank?.rank

                    // The first successful info after the screen opens logs a page view. Later
                    // loads, such as after a filter change, log the filter event instead.
                    // firstLoad is cleared only after logging.
                    if (!f.firstLoad) {
                        val params = hashMapOf<String, Any?>(
                            "screen_name" to "leaderboard_screen",
                            "campaign" to f.campaignId,
                            "type" to f.getLeaderboardType(),
                            "rank" to f.selectedRank
                        )
                        AppContainer.getInstance().mixpanel.trackMap("saathi_leaderboard_filters", params)
                    } else {
                        // source_screen comes from the navigation argument when present, and
                        // otherwise from screenInfo.sourceScreen.
                        val params = hashMapOf<String, Any?>(
                            "screen_name" to "leaderboard_screen",
                            "type" to f.getLeaderboardType(),
                            "source_screen" to (getNavArgument(
                                f.requireActivity() as HomeActivity,
                                f.screenInfo.route,
                                "source_screen"
                            )?.toString() ?: f.screenInfo.sourceScreen),
                            "campaign" to f.campaignId,
                            "rank" to f.selectedRank
                        )
                        logPageView(
                            "saathi_leaderboard_page_view",
                            f.screenInfo.route,
                            f.requireActivity(),
                            fragmentScope(f),
                            params
                        )
                    }
                    f.firstLoad = false

                    binding.subtitle.text = info.translations?.get("leaderboard_eligible")

                    // Whether this list is null or empty decides between the podium layout and the
                    // empty layout.
                    val top3 = info.topPerformers
                    binding.apply {
                        if (!top3.isNullOrEmpty()) {
                            meta.root.visibility = View.VISIBLE
                            primaryButton.visibility = View.VISIBLE
                            panel.visibility = View.VISIBLE
                            spacer.visibility = View.VISIBLE
                            header.root.visibility = View.VISIBLE
                            body.visibility = View.GONE
                            actionPanel.visibility = View.GONE
                            wrapper.visibility = View.VISIBLE

                            // With one performer, the meta views for the other slots and the
                            // second and third cards are hidden, and only the first place is
                            // bound.
                            if (top3.size == 1) {
                                meta.apply {
                                    caption.visibility = View.GONE
                                    dot9.visibility = View.GONE
                                    dot8.visibility = View.GONE
                                    dot6.visibility = View.GONE
                                    dot5.visibility = View.GONE
                                    dot4.visibility = View.GONE
                                    dot3.visibility = View.GONE
                                    dot2.visibility = View.GONE
                                }

                                header.apply {
                                    secondPlaceDivider.visibility = View.GONE
                                    secondPlaceCard.root.visibility = View.GONE
                                    thirdPlaceDivider.visibility = View.GONE
                                    thirdPlaceCard.root.visibility = View.GONE
                                }

                                f.bindPrimaryWorker(info.translations, top3[0])
                            } else if (top3.size == 2) {
                                // With two performers, only the third-slot meta views and the
                                // third card are hidden.
                                meta.apply {
                                    dot9.visibility = View.GONE
                                    dot6.visibility = View.GONE
                                    dot4.visibility = View.GONE
                                    dot2.visibility = View.GONE
                                }

                                header.apply {
                                    thirdPlaceDivider.visibility = View.GONE
                                    thirdPlaceCard.root.visibility = View.GONE
                                }

                                f.bindPrimaryWorker(info.translations, top3[0])
                                f.bindSecondaryWorker(info.translations, top3[1])
                            } else if (top3.size >= 3) {
                                f.bindPrimaryWorker(info.translations, top3[0])
                                f.bindSecondaryWorker(info.translations, top3[1])

                                // Third place
                                val translations = info.translations
                                val worker = top3[2]
                                val thirdMeta = f.binding.meta
                                // Loads the third worker's profile image into dot6, cropped to a
                                // circle, with a placeholder resource shown while it loads.
                                Glide.with(f.requireContext())
                                    .load(worker.profileUrl)
                                    .placeholder(2131231641)
                                    .apply(RequestOptions().circleCrop())
                                    .into(thirdMeta.dot6)
                                thirdMeta.dot4.background = getRankBadgeDrawable(f.requireContext(), worker.rank)
                                thirdMeta.dot6.background = getRankFrameDrawable(f.requireContext(), worker.rank)
                                thirdMeta.dot9.visibility = View.VISIBLE
                                // A ranked worker shows the formatted amount at 20 dip divided by
                                // fontScale. With fontScale 1.25 that is 16, which keeps the size
                                // steady against the user's font scaling.
                                if (worker.rank != null) {
                                    if (worker.amount != null) {
                                        thirdMeta.dot9.text = worker.amount.toString().amountText()
                                    } else {
                                        thirdMeta.dot9.text = ""
                                    }
                                    thirdMeta.dot9.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20 / f.fontScale)
                                    thirdMeta.dot6.visibility = View.VISIBLE
                                    thirdMeta.dot4.visibility = View.VISIBLE
                                    thirdMeta.dot2.visibility = View.GONE
                                } else {
                                    // Without a rank, the slot shows the invitation text at a
                                    // smaller size and hides the badge and frame. dot2 is shown
                                    // only when that translation is non-empty.
                                    thirdMeta.dot9.text = translations?.get("you_can_be_here")
                                    thirdMeta.dot9.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16 / f.fontScale)
                                    thirdMeta.dot6.visibility = View.GONE
                                    thirdMeta.dot4.visibility = View.GONE
                                    thirdMeta.dot2.visibility =
                                        if (!translations?.get("you_can_be_here").isNullOrEmpty()) View.VISIBLE else View.GONE
                                }

                                val thirdCard = f.binding.header.thirdPlaceCard
                                // The third card is shown only for a ranked worker. Its position
                                // text is a string resource formatted with the rank.
                                if (worker.rank != null) {
                                    f.binding.header.thirdPlaceDivider.visibility = View.VISIBLE
                                    thirdCard.root.visibility = View.VISIBLE
                                    thirdCard.positionTv.text = thirdCard.root.context.resources
                                        .getString(2132017764, worker.rank.toString())
                                    thirdCard.nameTv.setBooleanVisibility(worker.name)
                                    thirdCard.numReferredTv.setBooleanVisibility(worker.referredCountText)
                                    thirdCard.amountTv.setVisible(worker.amount != null)
                                    thirdCard.amountTv.text = worker.amount.toString().amountText()
                                } else {
                                    f.binding.header.thirdPlaceDivider.visibility = View.GONE
                                    thirdCard.root.visibility = View.GONE
                                }
                            }
                        } else {
                            // With no performers, the podium is hidden and the body is shown. The
                            // action panel appears only for the referral_milestone type.
                            body.visibility = View.VISIBLE
                            actionPanel.visibility =
                                if (f.getLeaderboardType() == "referral_milestone") View.VISIBLE else View.GONE
                            meta.root.visibility = View.GONE
                            primaryButton.visibility = View.GONE
                            panel.visibility = View.GONE
                            spacer.visibility = View.GONE
                            header.root.visibility = View.GONE
                            topPrizes.rootCard.visibility = View.GONE
                            wrapper.visibility = View.GONE
                        }
                    }

                    binding.apply {
                        val userRank = info.userRank?.rank
                        // profileRankTv is hidden for a null rank and for rank 0. Its text is
                        // still set either way.
                        profileRankTv.setVisible(userRank != null && userRank != 0L)
                        profileRankTv.text = f.resources.getString(2132017764, info.userRank?.rank.toString())

                        rankDescriptionTv.setBooleanVisibility(info.userRank?.rankDescription)
                        knowMoreCv.setVisible(!info.userRank?.buttonText.isNullOrEmpty())
                        description.text = info.userRank?.buttonText

                        // Unlike profileRankTv, myRankTv stays visible for rank 0 and is hidden
                        // only when the rank is null.
                        myRankTv.setVisible(info.userRank?.rank != null)
                        myRankTv.text = f.resources.getString(2132017764, info.userRank?.rank.toString())

                        myNameTv.setVisible(!info.userRank?.name.isNullOrEmpty())
                        myNameTv.text = info.userRank?.name

                        myNumReferredTv.setVisible(!info.userRank?.referredCountText.isNullOrEmpty())
                        myNumReferredTv.text = info.userRank?.referredCountText

                        myAmountTv.setVisible(info.userRank?.amount != null)
                        myAmountTv.text = info.userRank?.amount.toString().amountText()
                    }

                    // The top-prizes card and its container are shown only when the response has
                    // referralTopPrizes.
                    val prizes = info.referralTopPrizes
                    val topPrizes = f.binding.topPrizes
                    if (prizes != null) {
                        topPrizes.rootCard.visibility = View.VISIBLE
                        f.binding.topPrizesContainer.visibility = View.VISIBLE
                        topPrizes.apply {
                            statusText.text = prizes.title
                            subtitleText.text = prizes.title
                            timeText.text = prizes.title
                            dateText.text = prizes.title
                            titleText.text = prizes.positionText

                            // Each prize slot is shown only when its title is non-empty. The three
                            // checks are independent, so the first and third slots can show while
                            // the second is hidden.
                            if (!prizes.firstPrize?.title.isNullOrEmpty()) {
                                first.container.visibility = View.VISIBLE
                                first.prizeImageIv.loadImage(prizes.firstPrize?.imageUrl, false)
                                first.prizeNameTv.setBooleanVisibility(prizes.firstPrize?.title)
                                first.rankTv.setBooleanVisibility(prizes.firstPrize?.prizeText)
                            } else {
                                first.container.visibility = View.GONE
                            }
                            if (!prizes.secondPrize?.title.isNullOrEmpty()) {
                                second.container.visibility = View.VISIBLE
                                second.prizeImageIv.loadImage(prizes.secondPrize?.imageUrl, false)
                                second.prizeNameTv.setBooleanVisibility(prizes.secondPrize?.title)
                                second.rankTv.setBooleanVisibility(prizes.secondPrize?.prizeText)
                            } else {
                                second.container.visibility = View.GONE
                            }
                            if (!prizes.thirdPrize?.title.isNullOrEmpty()) {
                                third.container.visibility = View.VISIBLE
                                third.prizeImageIv.loadImage(prizes.thirdPrize?.imageUrl, false)
                                third.prizeNameTv.setBooleanVisibility(prizes.thirdPrize?.title)
                                third.rankTv.setBooleanVisibility(prizes.thirdPrize?.prizeText)
                            } else {
                                third.container.visibility = View.GONE
                            }
                        }
                    } else {
                        topPrizes.rootCard.visibility = View.GONE
                        f.binding.topPrizesContainer.visibility = View.GONE
                    }
                }
            }

            3 -> {
                val ranges = result.getContent() as List<PositionRangeData>?
                if (ranges != null) {
                    // The refresh spinner stops only when ranges actually arrive. A null content
                    // leaves it running.
                    f.binding.refresh.isRefreshing = false
                    // The fragment's list is cleared and refilled in place, so the adapter
                    // receives the same list object each time.
                    val workers = f.workers
                    workers.clear()
                    workers.addAll(ranges)
                    f.leaderboardAdapter.replaceItems(workers)
                }
            }

            else -> {
                val workerList = result.getContent() as List<WorkerInfo>?
                if (workerList != null) {
                    // Every range has its fullWorkerList emptied, and only selected ranges receive
                    // the new workers. With ranges A (selected) and B, A gets the list and B ends
                    // up empty. If several ranges are selected, each gets the same entries.
                    val updated = arrayListOf<PositionRangeData>()
                    f.workers.forEach {
                        it.fullWorkerList.clear()
                        if (it.isSelected) it.fullWorkerList.addAll(workerList)
                        updated.add(it)
                    }
                    // The fragment list is refilled from the same range objects before the adapter
                    // is refreshed.
                    f.workers.clear()
                    f.workers.addAll(updated)
                    f.leaderboardAdapter.replaceItems(f.workers)
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // For index 0 the argument must be a Number, or the cast throws. A Long id is
                // narrowed to Int here.
                val id = (p1 as Number).toInt()
                val f = fragment
                // Only CampaignsData items are kept, so any other item type in the adapter is
                // dropped from the list passed back to it.
                val list = f.leaderboardFilterAdapter.items.filterIsInstance<CampaignsData>()

                val newList = arrayListOf<CampaignsData>()

                // Resetting first means an id that matches no campaign leaves campaignId null and
                // no campaign selected.
                f.campaignId = null
                list.forEach {
                    it.isSelected = it.id == id
                    newList.add(it)
                }
                var selectedTitle: String? = null
                // If ids repeat, the last matching campaign sets both campaignId and the title
                // that is logged.
                newList.forEach {
                    if (it.isSelected) {
                        f.campaignId = it.id
                        selectedTitle = it.title
                    }
                }

                val params = hashMapOf<String, Any?>(
                    "screen_name" to "leaderboard_screen",
                    "campaign" to f.campaignId,
                    "campaign_value" to selectedTitle,
                    "type" to f.getLeaderboardType()
                )
                AppContainer.getInstance().mixpanel.trackMap("saathi_leaderboard_filters", params)

                f.leaderboardFilterAdapter.replaceItems(newList)
                // Any running referralLoader is cancelled before a new FilterChangeTask is started
                // for this fragment.
                f.referralLoader?.cancel(null)
                Q3.F_2.a0(Q3.F_2.c(), null, 0, FilterChangeTask(f, null), 3)
            }

            else -> handleResult(p1 as ResultWrapper<*>)
        }
    }
}
