/*
 * Runs the first account-details sign-in step, which collects a name, an executive and a language
 * before the user continues. onCreateView builds the view binding, and onViewCreated then wires
 * the view-model observers, text watchers, click listeners and both list adapters. It also logs a
 * page-view event and starts the account-template fetch. The fragment acts as the TextWatcher for
 * both inputs, so every edit re-runs isFormValid against the fetched template and restyles the
 * continue button. Form checks stay false until the template has been stored in accountTemplate.
 */
package com.welrotix.saathi.presentation.features.sign_in.views.fragments

import app.adapters2.SelectionListAdapter
import analytics.AnalyticsProvider
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.P_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.BaseViewModel
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.others.SpinnerItem
import com.welrotix.saathi.data.models.response.signIn.AccountTemplateResponse
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.features.sign_in.viewmodels.AccountDetailsViewModel
import app.ui.binding.AudioPlayerRowBinding
import app.ui.binding.ScreenBinding
import databinding.SearchItemsBinding
import app.ui.binding.SlotCardBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.adapters.MultiViewAdapter
import app.signin.accountdetails.AccountDetailsClickListener
import app.signin.accountdetails.HiltAccountDetailsStepOneFragment
import app.signin.accountdetails.SearchLayoutHideListener
import app.signin.accountdetails.SearchQueryListener
import app.signin.accountdetails.StepOneStateObserver
import advance.salary.ui.ClickDispatcher
import util.JsonUtils

class AccountDetailsStepOneFragment : HiltAccountDetailsStepOneFragment(), TextWatcher {
    companion object {
        const val DEFAULT_POSITION = 0
    }
    /**
     * Assigned only in onCreateView; any access before it, including through createBinding, throws
     * because it is lateinit.
     */
    lateinit var binding: ScreenBinding
    lateinit var languageSelectionAdapter: SelectionListAdapter
    lateinit var executiveAdapter: MultiViewAdapter
    lateinit var accountTemplate: AccountTemplateResponse
    @JvmField var selectedSpinnerItem: SpinnerItem? = null
    @JvmField var inputHandler: Job? = null

    /** The chosen executive, under the name the shared click dispatcher clears it by. */
    var selectedDocument: SpinnerItem?
        get() = selectedSpinnerItem
        set(value) {
            selectedSpinnerItem = value
        }

    /**
     * viewModels() scopes this instance to this fragment, so other steps using the same class get
     * their own instance.
     */
    val viewModel: AccountDetailsViewModel by viewModels()

    private val eventProperties = HashMap<String, Any>()

    override fun getViewModels(): BaseViewModel
        = viewModel

    /**
     * Returns the progress card from the screen binding, so the base class may call this only
     * after onCreateView has run.
     */
    override fun createBinding(): SlotCardBinding {
        return binding.progressLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, P_2(this, 9))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_account_details_step_one, container, false)
        // Binds every required child view; the first one that is missing is reported by its resource name
        var missingId = 2131361962
        // Each missingId assignment comes before its lookup; a failed lookup returns from this
        // block, and the exception after it names the last ID recorded.
        run bind@{
            val languageSearch = ViewBindings.findChildViewById<ImageView>(view, 2131361962) ?: return@bind
            missingId = 2131362028
            val nameAudioImg = ViewBindings.findChildViewById<ImageView>(view, 2131362028) ?: return@bind
            missingId = 2131362111
            val continueBt = ViewBindings.findChildViewById<AppCompatButton>(view, 2131362111) ?: return@bind
            missingId = 2131362235
            val executiveAudioView = ViewBindings.findChildViewById<View>(view, 2131362235) ?: return@bind
            val executiveAudio = AudioPlayerRowBinding.bind(executiveAudioView)
            missingId = 2131362236
            val executiveEdt = ViewBindings.findChildViewById<TextView>(view, 2131362236) ?: return@bind
            missingId = 2131362688
            val languageRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362688) ?: return@bind
            missingId = 2131362691
            val languageAudioView = ViewBindings.findChildViewById<View>(view, 2131362691) ?: return@bind
            val languageAudio = AudioPlayerRowBinding.bind(languageAudioView)
            missingId = 2131362836
            val nameEdt = ViewBindings.findChildViewById<EditText>(view, 2131362836) ?: return@bind
            missingId = 2131362837
            val nameAudioView = ViewBindings.findChildViewById<View>(view, 2131362837) ?: return@bind
            val nameAudio = AudioPlayerRowBinding.bind(nameAudioView)
            missingId = 2131363053
            val progressLayoutView = ViewBindings.findChildViewById<View>(view, 2131363053) ?: return@bind
            val progressLayout = SlotCardBinding.bind(progressLayoutView)
            missingId = 2131363174
            val mainLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131363174) ?: return@bind
            missingId = 2131363177
            val searchItemsRoot = ViewBindings.findChildViewById<View>(view, 2131363177) ?: return@bind
            // Child views of the search panel are looked up inside searchItemsRoot and tracked
            // separately, so a missing child is named through the panel's own resources.
            var missingSearchId = 2131362025
            run searchItems@{
                val searchCancelImg =
                    ViewBindings.findChildViewById<ImageView>(searchItemsRoot, 2131362025) ?: return@searchItems
                missingSearchId = 2131362237
                val searchItemsRecycleView =
                    ViewBindings.findChildViewById<RecyclerView>(searchItemsRoot, 2131362237) ?: return@searchItems
                missingSearchId = 2131363182
                val searchItemsSearchView =
                    ViewBindings.findChildViewById<SearchView>(searchItemsRoot, 2131363182) ?: return@searchItems
                val searchItemsView = SearchItemsBinding(
                    searchItemsRoot as ConstraintLayout, searchCancelImg, searchItemsRecycleView, searchItemsSearchView
                )
                // The title lookup sits inside the inner block, but on failure it returns from the
                // outer block, so it is reported through missingId rather than missingSearchId.
                missingId = 2131363403
                val titleTv = ViewBindings.findChildViewById<TextView>(view, 2131363403) ?: return@bind
                binding = ScreenBinding(
                    view as ConstraintLayout, languageSearch, nameAudioImg, continueBt, executiveAudio,
                    executiveEdt, languageRecyclerView, languageAudio, nameEdt, nameAudio, progressLayout,
                    mainLayout, searchItemsView, titleTv
                )
                // The only successful exit; both throws below are reached only when some lookup
                // returned null.
                return binding.root
            }
            val resourceName = searchItemsRoot.resources.getResourceName(missingSearchId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // All four streams are observed with the view's lifecycle, so the observers are
            // dropped when the view is destroyed; each observer gets a different integer argument.
            languagesList.observe(viewLifecycleOwner, StepOneStateObserver(this@AccountDetailsStepOneFragment, 2))
            executiveList.observe(viewLifecycleOwner, StepOneStateObserver(this@AccountDetailsStepOneFragment, 3))
            languageExecutiveMap.observe(viewLifecycleOwner, StepOneStateObserver(this@AccountDetailsStepOneFragment, 4))
            executiveSelection.observe(viewLifecycleOwner, StepOneStateObserver(this@AccountDetailsStepOneFragment, 5))
        }

        // Both inputs share this fragment as their watcher, so an edit in either one re-checks the
        // whole form.
        binding.nameEdt.addTextChangedListener(this)
        binding.executiveEdt.addTextChangedListener(this)
        binding.continueBt.setOnClickListener(AccountDetailsClickListener(this, 1))
        binding.languageSearch.setOnClickListener(AccountDetailsClickListener(this, 2))
        // Tapping the main layout and tapping the search cancel image both go through
        // SearchLayoutHideListener, with different integer arguments.
        binding.mainLayout.setOnClickListener(SearchLayoutHideListener(binding, 0))
        binding.searchItemsView.searchCancelImg.setOnClickListener(SearchLayoutHideListener(binding, 1))
        binding.nameAudioImg.setOnClickListener(ClickDispatcher(25, binding, this))

        binding.searchItemsView.searchItemsSearchView.setOnQueryTextListener(SearchQueryListener(this))

        languageSelectionAdapter = SelectionListAdapter(1, StepOneStateObserver(this, 0))
        binding.languageRecyclerView.apply {
            // Three columns, so for example seven languages lay out as rows of 3, 3 and 1.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = languageSelectionAdapter
        }

        executiveAdapter = MultiViewAdapter(5, StepOneStateObserver(this, 1))
        binding.searchItemsView.searchItemsRecycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = executiveAdapter
        }

        sendMixPanelData("new-user-profile")
        // The fetch runs on the IO dispatcher inside viewModelScope, so it is tied to the view
        // model rather than the view, and its failures go to exceptionHandler.
        viewModel.viewModelScope.launch(Dispatchers.IO + viewModel.exceptionHandler) {
            viewModel.fetchAccountTemplate()
        }
        // Called right away on the calling thread; it does not wait for the template fetch
        // launched above.
        viewModel.submitDetails(null)
    }

    private fun sendMixPanelData(screenName: String) {
        // Reads the host activity's registration-status JSON and falls back to an empty object
        // when that is null. The cast requires the host to be a SplashActivity.
        val data = JsonUtils.convertJsonToHashMap(requireActivity(), (requireActivity() as SplashActivity).checkUserRegistrationStatus ?: "{}")
        // Overwrites any screen_name key already present in the parsed data.
        data["screen_name"] = screenName
        AnalyticsProvider.get().mixpanel().trackMap("new_user_profile_page_view", data)
    }

    /**
     * Returns false until the template is stored. Only fields the template marks as required are
     * checked, and once one check fails the later checks keep the result false. For example, if
     * the name is required and empty, the result is false even when a language is selected; if no
     * field is required, the result is true.
     */
    fun isFormValid(): Boolean {
        if (!::accountTemplate.isInitialized) return false
        val template = accountTemplate
        var isValid = true

        // A null nameData counts as not required, because only an explicit true passes this test.
        if (template.nameData?.isRequired == true) {
            isValid = binding.nameEdt.text.toString().isNotEmpty()
        }

        if (template.executiveData?.isRequired == true) {
            isValid =
                if (isValid) binding.executiveEdt.text.toString().isNotEmpty() else false
        }

        if (template.languageData?.isRequired == true) {
            isValid = if (isValid) languageSelectionAdapter.getSelectedItem() != null else false
        }

        return isValid
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Only the background drawable changes here; the click listener set on continueBt stays
        // attached either way.
        binding.continueBt.background = ContextCompat.getDrawable(
            binding.continueBt.context,
            if (isFormValid()) R.drawable.button_enabled else R.drawable.button_disable
        )
    }
}
