/*
 * Shows a leaderboard screen: a horizontal strip of campaign filters, a podium and rank rows for
 * the top workers, a vertical list of entries, and prize and referral actions. onViewCreated
 * registers the view-model observers, builds both adapters and wires every click, then asks only
 * for the prizes of the leaderboard type. The type and campaign id are read from the deep-link
 * data in the navigation arguments, and the type falls back to the plain type argument. Board data
 * is requested through loadLeaderboard, which asks for the board and the user's own position with
 * the same type and campaign. Podium text sizes are divided by densityFactor, which onCreate
 * computes once.
 */
package com.welrotix.saathi.presentation.features.leaderboard.views.fragments

import J8.a0_2
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.SelectionListAdapter
import app.common.BaseViewModel
import app.home2.ClickHandler
import app.leaderboard.ui.LeaderboardCallback
import app.leaderboard.ui.LeaderboardClickListener
import app.leaderboard.ui.LeaderboardFragmentArgs
import app.leaderboard.ui.LeaderboardFragmentBase
import app.state.LoadingMode
import app.leaderboard.ui.LeaderboardScreenBinding as CardListBinding
import app.ui.binding.ProgressLayoutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welrotix.saathi.WelrotixSaathiApplication
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.others.RedirectData
import com.welrotix.saathi.data.models.response.leaderboard.CampaignsData
import com.welrotix.saathi.data.models.response.leaderboard.PositionRangeData
import com.welrotix.saathi.data.models.response.leaderboard.Prize
import com.welrotix.saathi.data.models.response.leaderboard.WorkerInfo
import com.welrotix.saathi.data.models.response.referral.KycInfo
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.features.leaderboard.viewmodels.LeaderboardViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import deeplink.safeGet
import extensions.asRupee
import extensions.bindText
import extensions.setVisibleIf
import ui.adapters.MultiTypeAdapter
import utils.getFirstBackgroundColor
import utils.getSecondBackgroundColor

@AndroidEntryPoint
class LeaderboardFragment : LeaderboardFragmentBase() {

    val leaderboardViewModel: LeaderboardViewModel by viewModels()
    private val navArgs by navArgs<LeaderboardFragmentArgs>()

    private var selectedLeaderboardId: Int? = null
    val leaderboardItems = ArrayList<CampaignsData>()
    val workers = ArrayList<PositionRangeData>()
    lateinit var binding: CardListBinding
    lateinit var leaderboardAdapter: MultiTypeAdapter
    lateinit var leaderboardFilterAdapter: SelectionListAdapter
    var firstLoad = true
    var pendingId: Long = -1
    var selectedRank: Long? = null
    private var densityFactor = 1.0f
    val messageMap = HashMap<String, String?>()
    var campaignInfo: String? = null
    var kycInfo: KycInfo? = null
    var referralSource: String? = null
    var prize: Prize? = null
    private var referralTransactionEntryPoint: a0_2? = null
    var redirectData: RedirectData? = null

    /** The campaign the board shows (the filter picked); null before the settings arrive. */
    var campaignId: Int? = null

    /** The pending delayed reload after a filter change (cancelled by the next change). */
    @JvmField
    var referralLoader: Job? = null

    /** How this screen was opened: its deep-link data (route) and source screen. */
    val screenInfo: LeaderboardFragmentArgs
        get() = navArgs

    /** The text-size divisor for an enlarged display size (1 or more). */
    val fontScale: Float
        get() = densityFactor

    /** The kind of the prize the worker won in this campaign (the prize redirect's type). */
    val rewardType: String?
        get() = campaignInfo

    /** Fills the podium's first place and its row (see loadPrimaryWorker). */
    fun bindPrimaryWorker(translations: HashMap<String, String?>?, workerInfo: WorkerInfo) =
        loadPrimaryWorker(translations, workerInfo)

    /** Fills the podium's second place and its row (see loadSecondaryWorker). */
    fun bindSecondaryWorker(translations: HashMap<String, String?>?, workerInfo: WorkerInfo) =
        loadSecondaryWorker(translations, workerInfo)

    /**
     * Hooks the base class asks for; the progress views come from this screen's binding, so they
     * can be read only after onCreateView has inflated it (the binding is lateinit and throws if
     * read earlier).
     */
    override fun getProgressLayout(): ProgressLayoutBinding {
        return binding.progressLayout
    }

    override fun getViewModel(): BaseViewModel {
        return leaderboardViewModel
    }

    override fun getScreenName(): String {
        return "leaderboard"
    }

    override fun getTitle(): String? {
        return null
    }

    override fun getLoadingMode(): LoadingMode {
        return LoadingMode.NONE
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Text sizes are divided by this factor when the display size was enlarged
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val metrics: DisplayMetrics? = requireContext().resources.displayMetrics
            // Compares the current density with the device's stable density; for example, 480 dpi
            // against a stable 420 gives 480 / 420 ≈ 1.14, so 20 sp text becomes about 17.5 sp. A
            // null metrics object also passes this test and leaves the factor at 1.
            if (metrics?.densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE) {
                densityFactor =
                    if (metrics != null) metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEVICE_STABLE else 1f
            }
            // A display made smaller than stable gives a factor below 1 (for example, 360 / 420 ≈
            // 0.86), which would enlarge the text; clamping to 1 keeps sizes at or below their
            // base values. Below API 24 the factor stays 1.
            if (densityFactor < 1f) densityFactor = 1f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = CardListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The settings of the type (campaign filters and texts), the board of the campaign, its
        // position ranges and the workers of an opened range, each rendered by LeaderboardCallback.
        leaderboardViewModel.header.observe(viewLifecycleOwner) { LeaderboardCallback(this, 1).invoke(it) }
        // An error first stops the pull-to-refresh spinner, so a failed reload does not leave it
        // spinning, then the error is rendered.
        leaderboardViewModel.error.observe(viewLifecycleOwner) {
            binding.refresh.isRefreshing = false
            LeaderboardCallback(this, 2).invoke(it)
        }
        leaderboardViewModel.prizes.observe(viewLifecycleOwner) {
            // The footnote may carry tappable links; LinkMovementMethod is set before the prizes
            // are rendered into it so that those links respond to taps.
            binding.footnote.movementMethod = LinkMovementMethod.getInstance()
            LeaderboardCallback(this, 3).invoke(it)
        }
        leaderboardViewModel.prizesError.observe(viewLifecycleOwner) { LeaderboardCallback(this, 4).invoke(it) }
        // These errors only stop the refresh spinner and render nothing.
        leaderboardViewModel.errors.observe(viewLifecycleOwner) { binding.refresh.isRefreshing = false }

        // The primary button starts hidden in the layout and is shown only for the
        // referral_milestone type; its click below is the one tracked as coming from an empty
        // leaderboard.
        if (getLeaderboardType() == "referral_milestone") {
            binding.primaryButton.visibility = View.VISIBLE
        }

        binding.icon.setOnClickListener {
            findNavController().popBackStack()
        }
        // The card, the secondary button and the footnote all open the refer screen and are
        // tracked as a non-empty leaderboard.
        binding.card.setOnClickListener {
            trackReferNowClick(isLeaderboardEmpty = false)
        }

        binding.secondaryButton.setOnClickListener {
            trackReferNowClick(isLeaderboardEmpty = false)
        }

        binding.primaryButton.setOnClickListener {
            trackReferNowClick(isLeaderboardEmpty = true)
        }
        binding.footnote.setOnClickListener {
            trackReferNowClick(isLeaderboardEmpty = false)
        }

        // Pull-to-refresh reloads with the campaign currently shown; before the settings arrive,
        // campaignId is still null and is passed on as null.
        binding.refresh.setOnRefreshListener {
            loadLeaderboard(campaignId)
        }
        // The campaign filters scroll horizontally; a pick is handled by LeaderboardCallback mode
        // 0.
        leaderboardFilterAdapter =
            SelectionListAdapter(3, LeaderboardCallback(this, 0))
        binding.cardList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.cardList.adapter = leaderboardFilterAdapter

        // The prizes link and the top prizes card open every prize of the campaign shown.
        binding.viewAllPrizesTv.setOnClickListener(LeaderboardClickListener(this, 4))
        binding.topPrizes.rootCard.setOnClickListener(LeaderboardClickListener(this, 4))
        binding.knowMoreCv.setOnClickListener {
            // How this campaign works; nothing to explain before a campaign is shown.
            campaignId?.let {
                // The About screen gets the campaign id as a string under campaign_id.
                findNavController().navigate(
                    R.id.action_leaderboardFragment_to_aboutLeaderboardFragment,
                    Bundle().apply { putString("campaign_id", it.toString()) },
                    null
                )
            }
        }

        // Leaderboard entries are listed vertically, and their clicks go to ClickHandler mode 1.
        leaderboardAdapter = MultiTypeAdapter(ClickHandler(this, 1))
        binding.secondaryList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.secondaryList.adapter = leaderboardAdapter

        // Only the prizes are requested here; the board and the user's position are requested
        // later through loadLeaderboard.
        leaderboardViewModel.loadPrizes(getLeaderboardType())
    }

    /**
     * Logs the refer-now event with the user's KYC flags, then opens the refer screen. Each flag
     * is null while kycInfo has not been set.
     */
    fun trackReferNowClick(isLeaderboardEmpty: Boolean) {

        val finalMap = hashMapOf<String, Any?>(
            "screen_name" to "leaderboard_screen",
            "is_leaderboard_empty" to isLeaderboardEmpty,
            "upi_present" to kycInfo?.upiPresent,
            "aadhar_present" to kycInfo?.aadharPresent,
            "bank_present" to kycInfo?.bankPresent,
            "pan_present" to kycInfo?.panPresent
        )

        WelrotixSaathiApplication.getInstance().mixpanel.trackMap("saathi_referral_click_refer_now", finalMap)

        val bundle = Bundle().apply {
            putString("source_screen", "leaderboard_screen")
        }
        // The refer screen is told it was opened from leaderboard_screen, the same value that the
        // event carries as screen_name.
        findNavController().navigate(R.id.referNow, bundle, null)
    }

    /**
     * Asks the view model for the board and then for the user's own position, both for the current
     * leaderboard type and the given campaign id (which may be null).
     */
    fun loadLeaderboard(type: Int?) {

        leaderboardViewModel.loadLeaderboard(getLeaderboardType(), type)

        leaderboardViewModel.fetchUserPosition(getLeaderboardType(), type)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun loadPrimaryWorker(map: HashMap<String, String?>?, workerInfo: WorkerInfo) {
        // The placeholder shows until the profile image loads, and it stays if profileUrl fails to
        // load.
        Glide.with(requireContext())
            .load(workerInfo.profileUrl)
            .placeholder(R.drawable.ic_user_placeholder)
            .apply(RequestOptions().centerCrop())
            .into(binding.leaderboardLayout.firstProfile)

        // Both backgrounds are chosen from the rank, even when the rank is null.
        binding.leaderboardLayout.firstProfile.background =
            getFirstBackgroundColor(requireContext(), workerInfo.rank)

        binding.leaderboardLayout.startNumAvatar.background =
            getSecondBackgroundColor(requireContext(), workerInfo.rank)

        binding.leaderboardLayout.firstColumn.visibility = View.VISIBLE

        // For example, a worker with rank 1 and amount 250 gets the amount text formatted by
        // asRupee and a visible avatar. With rank 1 and no amount, the column is left blank.
        if (workerInfo.rank != null) {
            if (workerInfo.amount != null)
                binding.leaderboardLayout.firstColumn.text = "${workerInfo.amount}".asRupee()
            else binding.leaderboardLayout.firstColumn.text = ""
            binding.leaderboardLayout.firstColumn.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                (20 / densityFactor)
            )

            binding.leaderboardLayout.firstProfile.visibility = View.VISIBLE
            binding.leaderboardLayout.startNumAvatar.visibility = View.VISIBLE
            binding.leaderboardLayout.firstViewForNumbers.visibility = View.GONE
        } else {

            binding.leaderboardLayout.firstColumn.text = map?.get("you_can_be_here")
            binding.leaderboardLayout.firstColumn.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                (16 / densityFactor)
            )
            binding.leaderboardLayout.firstProfile.visibility = View.GONE
            binding.leaderboardLayout.startNumAvatar.visibility = View.GONE
            // The placeholder number view is shown only when a non-empty you_can_be_here
            // translation exists, so an empty or missing translation leaves neither the avatar nor
            // the number view visible.
            if (!map?.get("you_can_be_here").isNullOrEmpty()) {
                binding.leaderboardLayout.firstViewForNumbers.visibility = View.VISIBLE
            } else
                binding.leaderboardLayout.firstViewForNumbers.visibility = View.GONE
        }

        // The rank row and the thirdView spacer appear only for a ranked worker; the row text is
        // the rank_rank string filled with the rank, for example rank 1 gives that string with
        // "1".
        val firstColumn = binding.rankLayout.fourthView
        if (workerInfo.rank != null) {
            binding.rankLayout.thirdView.visibility = View.VISIBLE
            firstColumn.root.visibility = View.VISIBLE

            firstColumn.contentView.text =
                firstColumn.root.context.resources.getString(R.string.rank_rank, "${workerInfo.rank}")

            firstColumn.nameTv.bindText(workerInfo.name)
            firstColumn.numReferredTv.bindText(workerInfo.referredCountText)
            firstColumn.amountTv.setVisibleIf(workerInfo.amount != null)
            firstColumn.amountTv.text = "${workerInfo.amount}".asRupee()
        } else {
            binding.rankLayout.thirdView.visibility = View.GONE
            firstColumn.root.visibility = View.GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun loadSecondaryWorker(map: HashMap<String, String?>?, workerInfo: WorkerInfo) {
        Glide.with(requireContext())
            .load(workerInfo.profileUrl)
            .placeholder(R.drawable.ic_user_placeholder)
            .apply(RequestOptions().centerCrop())
            .into(binding.leaderboardLayout.secondProfile)

        binding.leaderboardLayout.secondProfile.background =
            getFirstBackgroundColor(requireContext(), workerInfo.rank)

        binding.leaderboardLayout.startNum.background =
            getSecondBackgroundColor(requireContext(), workerInfo.rank)

        binding.leaderboardLayout.secondColumn.visibility = View.VISIBLE

        if (workerInfo.rank != null) {
            if (workerInfo.amount != null)
                binding.leaderboardLayout.secondColumn.text = "${workerInfo.amount}".asRupee()
            else binding.leaderboardLayout.secondColumn.text = ""
            binding.leaderboardLayout.secondColumn.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                (20 / densityFactor)
            )

            binding.leaderboardLayout.secondProfile.visibility = View.VISIBLE
            binding.leaderboardLayout.startNum.visibility = View.VISIBLE
            binding.leaderboardLayout.secondViewForNumbers.visibility = View.GONE
        } else {

            binding.leaderboardLayout.secondColumn.text = map?.get("you_can_be_here")
            binding.leaderboardLayout.secondColumn.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                (16 / densityFactor)
            )
            binding.leaderboardLayout.secondProfile.visibility = View.GONE
            binding.leaderboardLayout.startNum.visibility = View.GONE
            if (!map?.get("you_can_be_here").isNullOrEmpty()) {
                binding.leaderboardLayout.secondViewForNumbers.visibility = View.VISIBLE
            } else
                binding.leaderboardLayout.secondViewForNumbers.visibility = View.GONE
        }

        val secondColumn = binding.rankLayout.fifthView
        // Hiding firstView together with the row keeps the spacer from showing when slot two has
        // no ranked worker.
        if (workerInfo.rank != null) {
            binding.rankLayout.firstView.visibility = View.VISIBLE
            secondColumn.root.visibility = View.VISIBLE

            secondColumn.contentView.text =
                secondColumn.root.context.resources.getString(R.string.rank_rank, "${workerInfo.rank}")

            secondColumn.nameTv.bindText(workerInfo.name)
            secondColumn.numReferredTv.bindText(workerInfo.referredCountText)
            secondColumn.amountTv.setVisibleIf(workerInfo.amount != null)
            secondColumn.amountTv.text = "${workerInfo.amount}".asRupee()
        } else {
            binding.rankLayout.firstView.visibility = View.GONE
            secondColumn.root.visibility = View.GONE

        }
    }

    /**
     * Reads campaign_id from the deep-link data and parses it as an Int. It returns -1 when the
     * value is missing or not numeric, because a null result becomes the text "null", which also
     * fails to parse. Any other exception propagates. The host activity must be a HomeActivity, or
     * the cast throws.
     */
    fun getCampaignId(): Int {
        return try {
            "${(requireActivity() as HomeActivity).safeGet(navArgs.deeplinkData, "campaign_id")}".toInt()
        } catch (ex: NumberFormatException) {
            M4.c_2.a().c(ex)
            -1
        }
    }

    /**
     * A type in the deep-link data wins over the navigation argument type, which is used only when
     * safeGet returns null. Like getCampaignId, this needs a HomeActivity host.
     */
    fun getLeaderboardType(): String {
        return (requireActivity() as HomeActivity).safeGet(navArgs.deeplinkData, "type")?.toString()
            ?: navArgs.type
    }
}
