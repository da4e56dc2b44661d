/*
 * Screen that lists job openings page by page, filtered by city and by job type. onCreateView
 * builds JobsBinding, failing with the id of the first missing child. onViewCreated wires the
 * refresh, the refer button and the adapter, then requests settings. When settings arrive through
 * jobsLiveData, bindSettings fills the header and both filters, cancels the previous load held in
 * sessionState and starts a new one. jobList and savedJobs carry the chosen city and job-type
 * option ids: bindFilter marks those options selected, and loadJobs passes copies of them to
 * jobPages. Adapter load states drive the refresh indicator, the empty text and error toasts.
 */
package com.welrotix.saathi.presentation.features.jobs.views.fragments

import J8.a0_2
import J8.p0_2
import app.adapters2.JobListAdapter
import app.support3.TrackPropertiesCoroutine
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.t0_2
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.response.jobs.JobFilters
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.features.jobs.viewmodels.JobViewModel
import com.welrotix.saathi.presentation.views.AudioPlayerView
import com.welrotix.saathi.presentation.views.MultiSelectSpinner
import common.LoadingMode
import app.common.BaseViewModel
import databinding.JobsBinding
import app.ui.binding.SlotCardBinding
import footer.ItemModeWrapper
import helpers.HiltHelper
import jobs.BuilderParent
import jobs.JobsFragmentBase
import app.tls.PrefsHolder
import app.jobs.views.JobFilterSelectionLambda
import app.jobs.views.JobsDetachCoroutine
import app.jobs.views.JobsFilterClickListener
import app.jobs.views.JobsLoadCoroutine
import app.result.ResultWrapper
import app.util3.SharedUtils
import Q3.F_2
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.bumptech.glide.Glide
import com.welrotix.saathi.data.models.others.SpinnerItem
import com.welrotix.saathi.data.models.response.jobs.FilterInfo
import com.welrotix.saathi.data.models.response.jobs.JobSettings
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject

class JobsFragment : JobsFragmentBase() {
    companion object {
        /** Index the click listeners of this screen read (the decompiled $stable field). */
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Read lazily from the fragment's arguments on first use.
     */
    val args: BuilderParent by navArgs()
    /**
     * Set in onCreateView; because the field is lateinit, reading it before then throws.
     */
    lateinit var binding: JobsBinding
    /**
     * Created once per fragment instance. It outlives a destroyed view, and the next view reuses
     * it together with the pages it already holds.
     */
    private lateinit var jobsAdapter: JobListAdapter

    /**
     * Filters from the last bindSettings, or a default JobFilters when the settings had none.
     */
    private var jobFilters: JobFilters? = null
    /**
     * Handle that is cancelled before each new load in bindSettings and when the view is
     * destroyed.
     */
    @JvmField var sessionState: p0_2? = null
    private var savedFilters: a0_2? = null
    /**
     * Keeps the job passed in the arguments from opening more than once per fragment instance.
     */
    private var argJobOpened = false
    /**
     * Ids of the chosen city options; savedJobs holds those of the job-type options. bindFilter
     * reads both lists, and loadJobs copies them.
     */
    @JvmField val jobList: ArrayList<Any> = ArrayList()
    @JvmField val savedJobs: ArrayList<Any> = ArrayList()
    private val viewModel: JobViewModel by viewModels()


    /**
     * Registered as a field, so it exists before the fragment is started, as
     * registerForActivityResult requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        }

    override fun getViewModels(): BaseViewModel {

        return viewModel
    }

    /**
     * The jobs entry in the stored settings' stringsMap takes precedence; without it, the packaged
     * title_jobs string is used.
     */
    override val title2: String get() {

        val title2 = requireContext()

        val saathiSettings = t0_2.j(
            SaathiSettings::class.java,
            PrefsHolder.prefs.getString("saathi_settings", null)
        ) as SaathiSettings

        return saathiSettings.stringsMap?.get("jobs")
            ?: title2.resources.getString(R.string.title_jobs)

    }

    // ── UI + bind ──
    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?

    ): View {
        val view = inflater.inflate(
            2131558491,
            viewGroup,
            false
        )
        // missingId is set to each id just before its lookup. When any lookup returns null,
        // control falls out of the nesting, and the exception below names that id.
        var missingId = 2131361955
        val audioPlayerView = ViewBindings.findChildViewById<AudioPlayerView>(view, 2131361955)
        if (audioPlayerView != null) {
            missingId = 2131362057
            val textView = ViewBindings.findChildViewById<TextView>(view, 2131362057)
            if (textView != null) {
                missingId = 2131362322
                val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131362322)
                if (imageView != null) {
                    missingId = 2131362664
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362664)
                    if (recyclerView != null) {
                        missingId = 2131362668
                        val textView2 = ViewBindings.findChildViewById<TextView>(view, 2131362668)
                        if (textView2 != null) {
                            missingId = 2131362669
                            val textView3 = ViewBindings.findChildViewById<TextView>(view, 2131362669)
                            if (textView3 != null) {
                                missingId = 2131362672
                                val textView4 = ViewBindings.findChildViewById<TextView>(view, 2131362672)
                                if (textView4 != null) {
                                    missingId = 2131362732
                                    val textView5 = ViewBindings.findChildViewById<TextView>(view, 2131362732)
                                    if (textView5 != null) {
                                        missingId = 2131362826
                                        val spinner = ViewBindings.findChildViewById<MultiSelectSpinner>(view, 2131362826)
                                        if (spinner != null) {
                                            missingId = 2131362827
                                            val spinner2 = ViewBindings.findChildViewById<MultiSelectSpinner>(view, 2131362827)
                                            if (spinner2 != null) {
                                                missingId = 2131362886
                                                val textView6 = ViewBindings.findChildViewById<TextView>(view, 2131362886)
                                                if (textView6 != null) {
                                                    missingId = 2131363053
                                                    // This child is wrapped by SlotCardBinding and later
                                                    // returned from createBinding.
                                                    val progressView = ViewBindings.findChildViewById<View>(view, 2131363053)
                                                    if (progressView != null) {
                                                        val progressLayout = SlotCardBinding.bind(progressView)
                                                        missingId = 2131363084
                                                        val button = ViewBindings.findChildViewById<AppCompatButton>(view, 2131363084)
                                                        if (button != null) {
                                                            missingId = 2131363209
                                                            // This child must exist but is not kept in the
                                                            // binding.
                                                            if (ViewBindings.findChildViewById<View>(view, 2131363209) != null) {
                                                                missingId = 2131363331
                                                                val swipeRefreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, 2131363331)
                                                                if (swipeRefreshLayout != null) {
                                                                    binding = JobsBinding(
                                                                        view as ConstraintLayout, audioPlayerView, textView,
                                                                        imageView, recyclerView, textView2, textView3, textView4, textView5,
                                                                        spinner, spinner2, textView6, progressLayout, button,
                                                                        swipeRefreshLayout
                                                                    )

                                                                    return binding.root
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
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

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener {
            referNow()
        }

        binding.swipeRefresh.setOnRefreshListener {
            // Settings first: once they are in, the list loads again for the current filters.
            viewModel.refresh()
        }

        // Each settings emission rebinds the header and filters and restarts the list load,
        // including after a pull to refresh.
        viewModel.jobsLiveData.observe(viewLifecycleOwner) { result ->
            // The settings are bound again whenever the view is (re)created, so they are peeked
            // rather than consumed.
            val settings = (result as ResultWrapper<*>).peekContent() as JobSettings?
            if (settings != null) {
                bindSettings(settings)
            }
        }


        if (!::jobsAdapter.isInitialized) {

            // The callback receives the job id as a Number and a possibly null images list;
            // openJob picks the destination from whether images is null.
            jobsAdapter = JobListAdapter { jobId, images ->
                // A card click gives no images and opens the details; an image click opens the
                // images.
                openJob((jobId as Number).toInt(), images as List<*>?)
            }

        }



        binding.jobsList2.apply {

            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            // Tells the list that its own size does not depend on the adapter's contents.
            setHasFixedSize(true)
            // The wrapper's callback retries a failed page load through the adapter.
            adapter = jobsAdapter.wrapInMode(
                ItemModeWrapper {
                    jobsAdapter.retry()
                }
            )
        }

        // Every change in load state reaches onLoadStates.
        jobsAdapter.setCallback { loadStates ->
            onLoadStates(loadStates)
        }


        // Page view event
        val message = HashMap<String, String>()
        message["screen_name"] = "jobs-page"
        // The from argument and the activity go with the page-view properties.
        val from = args.from
        val activity = requireActivity()
        lifecycleScope.a(
            TrackPropertiesCoroutine(from, activity, message, "saathi_jobs_page_view", null)
        )



        // The list does not load from this call directly; jobsLiveData, observed above, delivers
        // the JobSettings, and bindSettings then starts the load.
        viewModel.fetchJobs()

        val context2 = requireContext()
        val permissions = arrayOf("android.permission.ACCESS_FINE_LOCATION")
        // Runtime permissions exist from API 23; below that level the permission is granted at
        // install. The request repeats on each view creation while the permission is not granted.
        if (Build.VERSION.SDK_INT >= 23) {
            val permission = permissions[0]
            if (permission.isNotEmpty()
                && ContextCompat.checkSelfPermission(context2, permission) != PackageManager.PERMISSION_GRANTED
            ) {
                // Request permission to ACCESS_FINE_LOCATION
                permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION")
            }
        }

        // Open the job passed in the arguments, if any.
        if (args.jobId != -1 && !argJobOpened && savedInstanceState == null) {
            // Set before navigating, so a view recreated on return from the details screen does
            // not navigate again; a null savedInstanceState also skips restores. A jobId of -1
            // means no job was passed.
            argJobOpened = true
            // A callbackType above 0 chooses the second details action, which openJob uses for an
            // image tap; otherwise the first is used. Example: jobId 42 with callbackType 1 takes
            // the second action with job_id 42.
            if (args.callbackType > 0) {
                findNavController().navigate(
                    R.id.action_jobs_fragment_to_job_details_fragments_2,
                    Bundle().apply {
                        putInt("job_id", args.jobId)
                        putString("source_screen", resolveSourceScreen())
                    }
                )
            } else {
                findNavController().navigate(
                    R.id.action_jobs_fragment_to_job_details_fragments,
                    bundleOf(
                        "job_id"          to args.jobId,
                        "source_screen"  to resolveSourceScreen()
                    )
                )
            }
        }


    }

    override fun createBinding(): SlotCardBinding {

        // The progress child bound in onCreateView, returned for the base class.
        return binding.progressLayout
    }


    // ── Helpers ─────────────────────────────────────────────────────────────
    /**
     * Binds the settings: the header, the refer button text and the two filters. The openings are
     * then loaded for the filters' current selection.
     */
    private fun bindSettings(settings: JobSettings) {
        val strings = settings.stringMap
        val header = settings.header
        // Without a header, the title, icon and audio keep whatever they showed before.
        if (header != null) {
            binding.jobsTitle.text = header.text
            // A null or empty header text hides the title.
            binding.jobsTitle.visibility = if (header.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            Glide.with(this).load(header.icon).into(binding.headerIcon)
            AudioPlayerView.bindAudio(binding.jobsAudioPlayer, header.audioData, binding.root, "jobs-page", header.text)
        }
        // Server strings override the packaged defaults key by key.
        binding.button.text = strings?.get("refer_now") ?: getString(R.string.refer_now)
        binding.noJobsText.text = strings?.get("no_jobs") ?: getString(R.string.p09_no_jobs)

        val filters = settings.filters ?: JobFilters()
        jobFilters = filters
        // A copy of the strings map, handed to both spinners.
        val translations = strings?.let { HashMap<String, String?>(it) }
        // Branch 0 is the city filter, paired with jobList; branch 1 is the job-type filter,
        // paired with savedJobs.
        bindFilter(filters.cityFilterInfo, binding.cityFilterHeader, binding.cityFilterText, binding.cityFilterLayout,
            jobList, translations, JobFilterSelectionLambda(binding, filters, this, 0), 0)
        bindFilter(filters.jobFilterInfo, binding.jobFilterHeader, binding.jobFilterText, binding.jobFilterLayout,
            savedJobs, translations, JobFilterSelectionLambda(binding, filters, this, 1), 1)

        // A new load replaces the running one, as a filter change does.
        sessionState?.cancel(null)
        F_2.a0(F_2.c(), null, 0, JobsLoadCoroutine(this, null), 3)
    }

    /**
     * One filter: its header, the hint until something is chosen, and the spinner with its options
     * (the options the worker chose before stay chosen). A missing filter is hidden.
     */
    private fun bindFilter(
        info: FilterInfo?, header: TextView, text: TextView, spinner: MultiSelectSpinner,
        selectedIds: ArrayList<Any>, translations: HashMap<String, String?>?,
        callback: JobFilterSelectionLambda, branch: Int,
    ) {
        // A null FilterInfo hides the header, hint and spinner together and leaves the spinner's
        // items unchanged.
        val visibility = if (info == null) View.GONE else View.VISIBLE
        header.visibility = visibility
        text.visibility = visibility
        spinner.visibility = visibility
        if (info == null) {
            return
        }
        header.text = info.header
        // The server hint takes precedence; otherwise a packaged hint is chosen by branch.
        text.text = info.hint ?: getString(if (branch == 0) R.string.string_028d else R.string.string_028e)
        val options = ArrayList<SpinnerItem>()
        for (option in info.options) {
            // Copies each option, so the settings' options are not altered. An option is selected
            // if the server marks it or its id is already in selectedIds. Example: options 3 and 5
            // with selectedIds [5] keep 3 as the server set it and mark 5 selected.
            options.add(option.copy(isSelected = option.isSelected || selectedIds.contains(option.id)))
        }
        // Tapping the hint text goes through JobsFilterClickListener with the same branch.
        text.setOnClickListener(JobsFilterClickListener(binding, branch))
        spinner.setItems(options, translations, callback)
    }

    /**
     * Shows the openings for the chosen cities and job types, page by page, replacing what the
     * list held. Runs until the next load cancels it.
     */
    suspend fun loadJobs() {
        // The lists are copied, so later filter changes leave this query alone. When a new
        // PagingData arrives, collectLatest cancels the submitData call for the previous one.
        viewModel.jobPages(ArrayList(jobList), ArrayList(savedJobs)).collectLatest { pagingData ->
            jobsAdapter.submitData(pagingData)
        }
    }

    private fun onLoadStates(loadStates: CombinedLoadStates) {
        val refresh = loadStates.refresh
        // The refresh indicator stops once the refresh is no longer loading, whether it ended in
        // success or in error.
        if (refresh !is LoadState.Loading) {
            binding.swipeRefresh.isRefreshing = false
        }
        // The empty text shows only after a refresh finished with no items, never while loading
        // and never after an error.
        val empty = refresh is LoadState.NotLoading && jobsAdapter.itemCount == 0
        binding.noJobsText.visibility = if (empty) View.VISIBLE else View.GONE
        if (refresh is LoadState.Error) {
            // An error without a message falls back to a packaged string.
            showToast(refresh.error.message ?: getString(R.string.string_029c))
        }
    }

    /** Opens a job from the list: its details, or its images when the images were tapped. */
    private fun openJob(jobId: Int, images: List<*>?) {
        // Both destinations receive the same arguments, with source_screen fixed to jobs-page.
        val arguments = bundleOf("job_id" to jobId, "source_screen" to "jobs-page")
        if (images == null) {
            findNavController().navigate(R.id.action_jobs_fragment_to_job_details_fragments, arguments)
        } else {
            findNavController().navigate(R.id.action_jobs_fragment_to_job_details_fragments_2, arguments)
        }
    }

    /**
     * The refer button: tracked, then the share flow for a worker who has referred nobody yet,
     * otherwise the referral screen.
     */
    private fun referNow() {
        val properties = hashMapOf<String, Any?>("CTA" to "jobs-page", "screen_name" to "jobs-page")
        val mixpanel = SharedUtils.getApplication().getMixpanel()
        if (!mixpanel.k()) {
            // JSONObject(Map) throws NullPointerException for a null key; the exception is caught,
            // so the tap still navigates.
            try {
                mixpanel.o("saathi_referral_click_refer_now", JSONObject(properties))
            } catch (e: NullPointerException) {
                x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
            }
        }
        val saathiSettings = t0_2.j(
            SaathiSettings::class.java,
            PrefsHolder.prefs.getString("saathi_settings", null)
        ) as SaathiSettings?
        if (saathiSettings?.mixpanelProps?.get("referred_so_far") == "0") {
            findNavController().navigate(R.id.shareApkFragment)
        } else {
            findNavController().navigate(R.id.referralFragment, bundleOf("source_screen" to "jobs-page"))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list load lives in its own scope, so it is stopped with the view; the spinners'
        // popups are closed.
        sessionState?.cancel(null)
        // Cleared, so the next bindSettings has no stale handle to cancel.
        sessionState = null
        F_2.a0(F_2.c(), null, 0, JobsDetachCoroutine(this, null), 3)
    }

    private fun resolveSourceScreen(): String {
        val from = args.from
        // The cast requires a HomeActivity host and throws ClassCastException otherwise. A value
        // found for from under source_screen takes precedence over args.sourceScreen.
        val activity = requireActivity() as HomeActivity
        val prefer = HiltHelper.findExtra(activity, from, "source_screen")
        return prefer?.toString() ?: args.sourceScreen
    }

    /**
     * A fixed value for the base class, independent of the arguments.
     */
    override fun getSourceScreen(): String = "jobs"

    override val shouldShowBottomNav: Boolean = true
    override val userTier: LoadingMode get() {

        // Fixed: no argument or setting changes it.
        return LoadingMode.SMARTSTAFF
    }


}
