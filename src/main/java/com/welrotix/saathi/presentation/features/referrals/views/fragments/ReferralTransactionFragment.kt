/*
 * Lists referral transactions in a paged RecyclerView, under a header with a title and audio
 * player and a row of filter chips, all built from navigation arguments. onCreateView binds each
 * required child by id and throws, naming the first missing one. onViewCreated copies translations
 * into the view model, wires back, refresh, retry and load-state listeners, and creates one
 * checkable chip per filter, then logs a screen-view analytics event. Listener objects are
 * constructed with this fragment, and the public fields, viewModel, showLoader and hideLoader are
 * exposed to them.
 */
package com.welrotix.saathi.presentation.features.referrals.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.analytics.AnalyticsProvider
import app.common.BaseViewModel
import app.listeners.RefreshListener
import app.paging.LoadStateFooterAdapter
import app.presentation.callbacks.LoadStateHandler
import app.presentation.callbacks.RetryAction
import app.referral.TransactionAdapter
import app.state.LoadingMode
import app.ui.binding.AudioPlayerRowBinding
import app.ui.binding.ChipBinding
import app.ui.binding.MilestoneListBinding
import app.ui.binding.SlotCardBinding
import com.google.android.material.chip.ChipGroup
import com.google.android.material.datepicker.l_2
import com.mixpanel.android.util.MPLog
import com.welrotix.saathi.data.models.response.referral.TransactionFilters
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
import kotlinx.coroutines.Job
import org.json.JSONObject
import referral.ui.FilterChipCheckListener
import referral.ui.ReferralTransactionFragmentArgs
import referral.ui.ReferralTransactionFragmentBase

class ReferralTransactionFragment : ReferralTransactionFragmentBase() {
    /**
     * lateinit and assigned in onCreateView; createBinding and onViewCreated depend on that having
     * run.
     */
    lateinit var binding: MilestoneListBinding
    /**
     * Starts null and is not assigned anywhere in this file.
     */
    @JvmField var selectedFilter: String? = null
    /**
     * Recreated on every onViewCreated, so a recreated view starts with a fresh, empty adapter.
     */
    lateinit var transactionAdapter: TransactionAdapter
    /**
     * Starts null and is not assigned in this file.
     */
    @JvmField var pendingAction: J8.i0_2? = null
    /**
     * Kept as the Lazy delegate itself; each .value returns the same arguments object, decoded
     * from the fragment's arguments on first read.
     */
    private val navArgsLazy = navArgs<ReferralTransactionFragmentArgs>()
    val referralViewModel: ReferralViewModel by viewModels()
    /**
     * The list reference never changes; only its contents are replaced in onViewCreated.
     */
    @JvmField val filterItems = mutableListOf<TransactionFilters>()

    companion object {
        const val ZERO_INDEX = 0
    }

    override fun createBinding(): SlotCardBinding {
        return binding.progressLayout
    }

    override fun getViewModel(): BaseViewModel = referralViewModel

    override fun getSourceScreen(): String = "referral_transaction"

    override fun getTitle(): String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558509, container, false)
        // Id of the child view that is looked up next, reported when it is missing
        var missingId = 2131361962
        // Same nested chain as the confirmation screen: if, for example, the swipe refresh is
        // absent, missingId was just set to 2131363331 and the exception names that resource.
        val backIv = ViewBindings.findChildViewById<ImageView>(view, 2131361962)
        if (backIv != null) {
            missingId = 2131362900
            val textView = ViewBindings.findChildViewById<TextView>(view, 2131362900)
            if (textView != null) {
                missingId = 2131362952
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362952)
                if (recyclerView != null) {
                    missingId = 2131363053
                    val progressView = ViewBindings.findChildViewById<View>(view, 2131363053)
                    if (progressView != null) {
                        // The included progress layout is bound as a SlotCardBinding, which
                        // createBinding returns to the base class.
                        val progressLayout = SlotCardBinding.bind(progressView)
                        missingId = 2131363331
                        val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, 2131363331)
                        if (swipeRefresh != null) {
                            missingId = 2131363398
                            val headerView = ViewBindings.findChildViewById<View>(view, 2131363398)
                            if (headerView != null) {
                                // The included header is bound as AudioPlayerRowBinding, giving
                                // the titleTv and audioPlayer used in onViewCreated.
                                val header = AudioPlayerRowBinding.bind(headerView)
                                missingId = 2131363423
                                val filterChips = ViewBindings.findChildViewById<ChipGroup>(view, 2131363423)
                                if (filterChips != null) {
                                    // The cast assumes the layout's root is a ConstraintLayout and
                                    // throws ClassCastException otherwise.
                                    binding = MilestoneListBinding(
                                        view as ConstraintLayout, backIv, textView, recyclerView,
                                        progressLayout, swipeRefresh, header, filterChips
                                    )
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /** The view model, as the list's load-state handler reads it. */
    val viewModel: ReferralViewModel
        get() = referralViewModel

    /**
     * Expose the base class's showLoading and hideLoading under public names.
     */
    fun showLoader() = showLoading()

    fun hideLoader() = hideLoading()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Translations reach the view model before any list or header setup runs.
        referralViewModel.stringMapWrapper = navArgsLazy.value.translations

        binding.backIv.setOnClickListener(l_2(this, 17))

        // The adapter must exist before the footer and load-state lines below use it.
        transactionAdapter = TransactionAdapter()

        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this, 22))

        binding.transactionsRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Tells the RecyclerView that its own size does not depend on the adapter's contents,
            // so item changes do not re-measure it.
            setHasFixedSize(true)
        }
        val retryAction = RetryAction(this, 20)
        // withLoadStateFooter wraps the adapter together with a footer that shows paging load
        // state; the wrapper is what the RecyclerView gets, while the load-state listener below is
        // added to transactionAdapter itself.
        binding.transactionsRv.adapter = transactionAdapter.withLoadStateFooter(LoadStateFooterAdapter(retryAction))
        transactionAdapter.addLoadStateListener(LoadStateHandler(this, 19))

        val header = binding.header
        val titleTv = header.titleTv
        val title = navArgsLazy.value.title
        titleTv.text = title
        // Empty or null titles are hidden with GONE.
        titleTv.visibility = if (title != null && title.length != 0) View.VISIBLE else View.GONE
        val args = navArgsLazy.value
        // audioData may be null; the safe call then passes a null name too.
        header.audioPlayer.bind(
            args.audioData,
            binding.root as ViewGroup,
            "referral_transaction_page",
            navArgsLazy.value.audioData?.name
        )

        val chipGroup = binding.filterChips
        // The field outlives the view, so it is refilled from the args and the chips reflect this
        // list.
        filterItems.clear()
        filterItems.addAll(navArgsLazy.value.transactionResponse.filterList)
        var hasSelectedFilter = false
        for (index in 0 until filterItems.size) {
            // Each chip gets a generated unique id, which ChipGroup uses to track which chip is
            // checked.
            val chipId = ViewCompat.generateViewId()
            val chipBinding = ChipBinding.inflate(LayoutInflater.from(requireContext()), chipGroup)
            val chip = chipBinding.chip
            chip.text = filterItems[index].value
            chip.isCheckable = true
            chip.id = chipId
            // The listener is attached before isChecked is set, so a chip that starts checked
            // fires it during this loop.
            chip.setOnCheckedChangeListener(FilterChipCheckListener(chipBinding, this, 1))
            // hasSelectedFilter is set as soon as any item so far is selected. For filters [A, B,
            // C] with none selected, only C ends up checked; with B selected, C stays unchecked;
            // an empty list adds no chips.
            if (filterItems[index].isSelected == true) {
                hasSelectedFilter = true
            }
            // isSelected is nullable; null counts as unchecked.
            chip.isChecked = filterItems[index].isSelected == true
            // Without a preselected filter the last chip is checked
            if (index == filterItems.size - 1 && !hasSelectedFilter) {
                chip.isChecked = true
            }
            chipGroup.addView(chipBinding.root)
        }

        val trackMap = hashMapOf(
            "screen_name" to "referral_transaction_history",
            "source_screen" to "referral_payout_screen",
        )
        val mixpanel = AnalyticsProvider.getInstance().mixpanel
        // Events are only sent when the user has not opted out of tracking
        if (!mixpanel.hasOptedOutTracking()) {
            try {
                // JSONObject(Map) throws NullPointerException on a null key; this is caught and
                // logged, so setup still completes.
                mixpanel.track("saathi_transaction_history", JSONObject(trackMap as Map<*, *>))
            } catch (e: NullPointerException) {
                MPLog.w("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
            }
        }
    }

    override val userTier: LoadingMode
        get() = LoadingMode.NONE

    override fun showBottomNavigation(): Boolean = false
}
