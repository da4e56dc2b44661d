/*
 * Shows the worker-supply options step of sign-in, taking its title, subtitle, audio, options and
 * button text from the navigation argument renderInfo. The options are copied into the
 * fragment-owned selectedOptions and handed to a selection adapter, which also exposes them
 * through options. The status button is wired to the shared click dispatcher, and the view model's
 * submitOptions stream is observed for the view's lifetime. A page-view analytics event is sent
 * every time the view is created.
 */
package com.welrotix.saathi.presentation.features.sign_in.views.fragments

import app.adapters2.SelectionListAdapter
import analytics.AnalyticsProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.P_2
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import app.common.BaseViewModel
import com.google.android.material.datepicker.l_2
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.response.signIn.OptionInfo
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.features.sign_in.viewmodels.AccountDetailsViewModel
import app.ui.binding.AudioPlayerScreenBinding
import app.ui.binding.SelectorBinding
import app.ui.binding.SlotCardBinding
import app.signin.accountdetails.AccountDetailsStepThreeFragmentArgs
import app.signin.accountdetails.HiltAccountDetailsStepThreeFragment
import app.signin.accountdetails.OptionSelectionLambda
import app.signin.accountdetails.CallbackWrapper
import advance.salary.ui.ClickDispatcher
import util.JsonUtils

class AccountDetailsStepThreeFragment : HiltAccountDetailsStepThreeFragment() {
        lateinit var binding: SelectorBinding

        private val viewModel: AccountDetailsViewModel by viewModels()
        /**
         * Read lazily from the fragment's arguments; onViewCreated reads renderInfo from it.
         */
        private val args: AccountDetailsStepThreeFragmentArgs by navArgs()
        @JvmField val selectedOptions = ArrayList<OptionInfo>()
        private val eventProperties = HashMap<String, Any>()
        lateinit var optionsAdapter: SelectionListAdapter
        /**
         * canProceed returns this flag unchanged, so it reads false until something sets this to
         * true.
         */
        @JvmField var isLoaded: Boolean = false

        /** True while an option is selected, so the submit may go ahead. */
        val canProceed: Boolean
                get() = isLoaded

        /** The supply types shown, with their selection. */
        val options: List<OptionInfo>
                get() = selectedOptions

        /** The screen's view model, for the shared click dispatcher. */
        val viewModelDelegate: Lazy<AccountDetailsViewModel>
                get() = lazyOf(viewModel)
        companion object {
                const val DEFAULT_POSITION = 0
        }

        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                requireActivity().onBackPressedDispatcher.addCallback(this, P_2(this, 10))
        }

        override fun onCreateView(
                inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
        ): View? {
                val view = inflater.inflate(R.layout.fragment_account_details_step_three, container, false)
                // Starts at the page-container ID; it is switched to the progress-layout ID only
                // after the container is found, so the exception names whichever view is missing
                // first.
                var missingId = 2131362926
                val pageContainerView = ViewBindings.findChildViewById<View>(view, 2131362926)
                if (pageContainerView != null) {
                        val pageContainer = AudioPlayerScreenBinding.bind(pageContainerView)
                        val progressLayoutView = ViewBindings.findChildViewById<View>(view, 2131363053)
                        if (progressLayoutView != null) {
                                val progressLayout = SlotCardBinding.bind(progressLayoutView)
                                val root = view as ConstraintLayout
                                binding = SelectorBinding(root, pageContainer, progressLayout)
                                return root
                        }
                        missingId = 2131363053
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
        }

        override fun getViewModels(): BaseViewModel
                = viewModel
        /**
         * Like the first step, this depends on onCreateView having already assigned binding.
         */
        override fun createBinding(): SlotCardBinding {
                return binding.progressLayout
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                with(binding.pageContainer) {
                        // The button is enabled explicitly on each new view, regardless of any
                        // state left by an earlier view.
                        statusTxt.isEnabled = true
                        backImg.setOnClickListener(l_2(this@AccountDetailsStepThreeFragment, 20))
                        // Passes both this fragment and the page binding, which gives the
                        // dispatcher access to canProceed, options and viewModelDelegate.
                        statusTxt.setOnClickListener(ClickDispatcher(26, this@AccountDetailsStepThreeFragment, this))
                }

                // The adapter is created before the observer and before the options fill below, so
                // both can use it.
                optionsAdapter = SelectionListAdapter(8, OptionSelectionLambda(this@AccountDetailsStepThreeFragment, 0))
                binding.pageContainer.pageRecycleView.apply {
                        layoutManager = LinearLayoutManager(requireContext())
                        adapter = optionsAdapter
                }

                // Observed with the view's lifecycle, so this observer is removed when the view is
                // destroyed and added again on the next view.
                viewModel.submitOptions.observe(viewLifecycleOwner, CallbackWrapper(1, OptionSelectionLambda(this@AccountDetailsStepThreeFragment, 1)))

                sendMixPanelData("new-user-profile")
                val renderInfo = args.renderInfo
                with(binding.pageContainer) {
                        // The video link is always hidden on this page.
                        watchVideoTv.isVisible = false
                        iconImg.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.welrotix.saathi.R.drawable.ic_play))
                        // The audio is passed as given, even when it is null; its name is read
                        // with a safe call, so a null audio passes a null name.
                        audioPlayer.setupAudioPlayer(renderInfo.audio, root as ViewGroup, "kyc_page", renderInfo.audio?.name)
                        with(titleTv) {
                                text = renderInfo.title
                                // Hidden for both null and empty titles; for example, a title of
                                // "" leaves the view gone with empty text.
                                isVisible = !renderInfo.title.isNullOrEmpty()
                        }
                        with(subtitleTv) {
                                text = renderInfo.subtitle
                                isVisible = !renderInfo.subtitle.isNullOrEmpty()
                        }
                        // selectedOptions belongs to the fragment, not the view, so a new view
                        // refills it rather than appending; when options is null the adapter is
                        // left unchanged.
                        renderInfo.options?.let { optionslist->
                                selectedOptions.clear()
                                selectedOptions.addAll(optionslist)
                                // The adapter is given selectedOptions itself, the same list the
                                // options property returns.
                                optionsAdapter.replaceItems(selectedOptions)
                        }
                        // Set even when buttonText is null.
                        statusTxt.text = renderInfo.buttonText
                }

        }

        private fun sendMixPanelData(screenName: String) {
                // Same lookup as the first step, including the required SplashActivity host and
                // the "{}" fallback, but it logs under a different event name.
                val data = JsonUtils.convertJsonToHashMap(requireActivity(), (requireActivity() as SplashActivity).checkUserRegistrationStatus ?: "{}")
                data["screen_name"] = screenName
                AnalyticsProvider.get().mixpanel().trackMap("worker_supply_page_view", data)
        }


}
