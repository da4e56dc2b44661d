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

class JobsFragment : JobsFragmentBase() {

    val args: BuilderParent by navArgs()
    lateinit var binding: JobsBinding
    private lateinit var jobsAdapter: JobListAdapter

    private var jobFilters: JobFilters? = null
    private var sessionState: p0_2? = null
    private var savedFilters: a0_2? = null
    private val jobList: ArrayList<Any> = ArrayList()
    private val savedJobs: ArrayList<Any> = ArrayList()
    private val viewModel: JobViewModel by viewModels()


    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        }

    override fun getViewModels(): BaseViewModel {

        return viewModel
    }

    override fun getTitle2(): String {

        val title2 = requireContext()

        // Settings are read from the "saathi_settings" preference; the title uses its "jobs"
        // string and falls back to the string resource.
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
        // missingId always holds the id being checked, so the exception below names the first
        // required view that is missing.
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
                                                    val progressView = ViewBindings.findChildViewById<View>(view, 2131363053)
                                                    if (progressView != null) {
                                                        // The progress container is bound as its own
                                                        // SlotCardBinding, which createBinding hands to the
                                                        // base class.
                                                        val progressLayout = SlotCardBinding.bind(progressView)
                                                        missingId = 2131363084
                                                        val button = ViewBindings.findChildViewById<AppCompatButton>(view, 2131363084)
                                                        if (button != null) {
                                                            missingId = 2131363209
                                                            // This view must exist, but it is not passed into
                                                            // the binding.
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
        }

        binding.swipeRefresh.setOnRefreshListener {
        }

        viewModel.jobListFullData.observe(viewLifecycleOwner) {
        }


        // The adapter is kept across view recreation, for example on return from the back stack,
        // and is only built once per fragment instance.
        if (!::jobsAdapter.isInitialized) {

            jobsAdapter = JobListAdapter {
            }

        }



        binding.jobsList2.apply {

            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            setHasFixedSize(true)
            adapter = jobsAdapter.wrapInMode(
                ItemModeWrapper {
                }
            )
        }

        jobsAdapter.setCallback {
        }


        // Page view event
        val message = HashMap<String, String>()
        message["screen_name"] = "jobs-page"
        val from = args.from
        val activity = requireActivity()
        // Logs the page view event with screen_name "jobs-page" for the origin in args.from.
        lifecycleScope.a(
            TrackPropertiesCoroutine(from, activity, message, "saathi_jobs_page_view", null)
        )



        // Jobs are fetched again each time the view is created.
        viewModel.fetchJobs()

        val context2 = requireContext()
        val permissions = arrayOf("android.permission.ACCESS_FINE_LOCATION")
        // Runtime location permission applies only from API 23; the launcher's result is ignored,
        // and fetchJobs above does not wait for it.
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
        if (args.jobId != -1) {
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

        return binding.progressLayout
    }


    // ── Helpers ─────────────────────────────────────────────────────────────
    private fun resolveSourceScreen(): String {
        val from = args.from
        // The cast throws if this fragment is hosted by any activity other than HomeActivity.
        val activity = requireActivity() as HomeActivity
        val prefer = HiltHelper.findExtra(activity, from, "source_screen")
        // A source_screen extra found for args.from wins over the navigation argument.
        return prefer?.toString() ?: args.sourceScreen
    }

    override fun getSourceScreen(): String = "jobs"

    override fun shouldShowBottomNav(): Boolean = true
    /**
     * Always reports SMARTSTAFF, whatever the user.
     */
    override fun getUserTier(): LoadingMode {

        return LoadingMode.SMARTSTAFF
    }


}
