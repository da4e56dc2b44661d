/*
 * Shows a list of selectable options from AccountDetailsViewModel, with back, close and confirm
 * buttons and a progress card handed to the base class. onCreateView inflates and binds the
 * layout, and the lateinit binding must be set there before any other member uses it.
 * onViewCreated then wires the buttons and the RecyclerView adapter, observes supplyTypeData on
 * the view lifecycle and records a Mixpanel page view. Last, it asks the view model for supply
 * types in the locale passed as a navigation argument.
 */
package com.welrotix.saathi.presentation.features.sign_in.views.fragments

import B.NavigationHelper
import B1.ViewBindingUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.P_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.signin.accountdetails.AccountDetailsStepTwoFragmentArgs
import app.signin.accountdetails.BaseAccountDetailsStepTwoFragment
import app.signin.accountdetails.OptionSelectionHandler
import app.signin.accountdetails.StepTwoClickListener
import com.welrotix.saathi.data.models.response.signIn.OptionInfo
import com.welrotix.saathi.data.models.response.signIn.SupplyTypesResponse
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.features.sign_in.viewmodels.AccountDetailsViewModel
import app.tls.PrefsHolder
import app.ui.binding.FragmentAccountDetailsStepTwoBinding
import app.ui.binding.SlotCardBinding
import app.ui.binding.StepTwoContentBinding
import org.json.JSONObject
import app.util3.AnalyticsManager
import x.Logger2
import app.common.BaseViewModel
import app.adapters2.SelectionAdapter

class AccountDetailsStepTwoFragment : BaseAccountDetailsStepTwoFragment() {

    lateinit var binding: FragmentAccountDetailsStepTwoBinding

    private val viewModel: AccountDetailsViewModel by viewModels()
    private val args: AccountDetailsStepTwoFragmentArgs by navArgs()

    var savedInput: String? = null

    val options = mutableListOf<OptionInfo>()
    lateinit var optionsAdapter: SelectionAdapter
    var supplyTypesResponse: SupplyTypesResponse? = null
    val selections = mutableListOf<OptionInfo>()

    var savedToken: String? = null


    /**
     * Gives the base class the progress card inside this layout, so it only works after
     * onCreateView has assigned binding.
     */
    override fun createBinding(): SlotCardBinding {
        return binding.progressLayout
    }

    override fun getViewModels(): BaseViewModel {
        return viewModel
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }

    var savedState: String? = null

    /**
     * Overwrites the stored auth key with an empty string rather than removing it, and commit
     * writes synchronously. It then pops the back stack to a fixed destination and keeps that
     * destination, because inclusive is false.
     */
    fun logout() {
        PrefsHolder.prefs.edit().apply {
            putString("auth_key", "")
            commit()
        }

        findNavController().popBackStack(2131363232, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the back-press callback to this fragment removes it automatically when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            P_2(this, 11)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558483, container, false)
        // Id of the first required child view that could not be found
        var missingId = 2131362926
        // Each required child is looked up in turn, and missingId tracks the first one that is
        // absent so the exception below can name it.
        val contentView = ViewBindingUtils.findChildViewById(view, 2131362926) as View?
        if (contentView != null) {
            val content = StepTwoContentBinding.bind(contentView)
            val progressView = ViewBindingUtils.findChildViewById(view, 2131363053) as View?
            if (progressView != null) {
                val progress = SlotCardBinding.bind(progressView)
                val layout = view as ConstraintLayout
                binding = FragmentAccountDetailsStepTwoBinding(layout, content, progress, 1)
                return layout
            }
            // Reached only when the content view exists but the progress view does not.
            missingId = 2131363053
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each button gets its own StepTwoClickListener, built from this fragment and a different
        // integer from 0 to 2.
        binding.minLicenseCard.btnBack.setOnClickListener(
            StepTwoClickListener(this, 0)
        )
        binding.minLicenseCard.btnClose.setOnClickListener(
            StepTwoClickListener(this, 1)
        )
        (binding.minLicenseCard.btnSelfieConfirm as AppCompatButton).setOnClickListener(
            StepTwoClickListener(this, 2)
        )

        // optionsAdapter is first assigned here, and any member that reads it before onViewCreated
        // runs would hit an uninitialized lateinit.
        optionsAdapter = SelectionAdapter(7, OptionSelectionHandler(this, 0))
        (binding.minLicenseCard.rvSlots as RecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = optionsAdapter
        }

        viewModel.supplyTypeData.observe(viewLifecycleOwner, Observer(OptionSelectionHandler(this, 1)))

        val splashActivity = requireActivity() as SplashActivity
        // When the activity has no link data, an empty JSON object is passed instead, so
        // getTrackingProperties always gets a string.
        val linkData = splashActivity.linkData ?: "{}"
        val trackMap = NavigationHelper.getTrackingProperties(requireActivity(), linkData)
        trackMap["screen_name"] = "new-user-profile"
        val mixpanel = AnalyticsManager.getInstance().mixpanel
        if (!mixpanel.hasOptedOutTracking()) {
            // Nothing is sent if the user opted out. JSONObject(Map) throws NullPointerException
            // on a null key, and that case is only logged, so a bad property never stops the
            // screen from loading.
            try {
                mixpanel.track("app_usage_page_view", JSONObject(trackMap))
            } catch (e: NullPointerException) {
                Logger2.warn("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
            }
        }

        // The fetch runs after the adapter and the observer are in place, and its result reaches
        // the list through supplyTypeData.
        viewModel.getSupplyTypes(args.preferredAppLocale)
    }
}
