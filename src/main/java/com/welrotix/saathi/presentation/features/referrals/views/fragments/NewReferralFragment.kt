/*
 * Lets the user enter a contact's name, phone number and an optional Aadhaar number and submit
 * them as a referral. The contact list comes from the view model and is shown when
 * setupContactsList is called. onCreateView builds the binding, and every other member depends on
 * it. onViewCreated wires the buttons, observes the view model's LiveData, tracks a page view and
 * starts the page load. submitReferral checks the inputs against the nameRequired, phoneRequired
 * and aadhaarRequired flags and tracks each attempt. It starts a submit coroutine at most once per
 * fragment instance, since it sets submitted before launching.
 */
package com.welrotix.saathi.presentation.features.referrals.views.fragments

import J8.a0_2
import J8.p0_2
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.P_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.t0_2
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.BaseViewModel
import callbacks.RetryCallback
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.datepicker.l_2
import mpmetrics.MixpanelAPI
import com.mixpanel.android.util.MPLog
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
import com.welrotix.saathi.presentation.views.AudioPlayerView
import app.referral.ContactListAdapter
import databinding.JobsFragmentComponent
import app.ui.binding.SlotCardBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loading.LoadingMode
import loadstate.ContactsLoadStateAdapter
import app.location2.LocationUpdates
import navigation.NavigationExtras
import org.json.JSONObject
import permissions.PermissionResultCallback
import app.tls.PrefsHolder
import referrals.BaseFragment
import referral.ui.NewReferralClickListener
import referral.ui.NewReferralFragmentArgs
import referral.ui.NewReferralLocationLambda
import referral.ui.ReferralPageLambda
import app.referrals.ReferralContactsLoader
import referraltasks.ReferralPageLoader
import app.referrals.ReferralSubmitter
import app.referrals.SubmitReferral
import ui.text.ObservingTextWatcher
import app.support3.TrackPropertiesCoroutine
import app.util3.SharedUtils
import java.util.HashMap

class NewReferralFragment : BaseFragment() {
    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: JobsFragmentComponent
    /**
     * Assigned only in setupContactsList, which must run before anything reads the adapter.
     */
    lateinit var contactsAdapter: ContactListAdapter
    /**
     * When non-null, getSourceScreen returns this value ahead of the navigation screen argument
     * and args.sourceScreen.
     */
    var sourceScreenOverride: String? = null
    var pendingTask: p0_2? = null
    var pendingResult: a0_2? = null
    /**
     * Set to true just before a submit coroutine or location request starts. While it stays true,
     * input that passes validation is neither tracked nor submitted again, but validation errors
     * are still tracked and shown.
     */
    var submitted = false
    /**
     * Decides the last validation branch (errorType 5). It defaults to false, while name and phone
     * default to required.
     */
    var aadhaarRequired: Boolean = false

    val viewModel: ReferralViewModel by viewModels()
    val args: NewReferralFragmentArgs by navArgs()
    /**
     * Looked up by fixed keys in submitReferral. A missing key gives null: for the two format
     * errors nothing is then shown, and for the three mandatory-field errors a string resource is
     * used instead.
     */
    val errorMessages = HashMap<String, String?>()
    /**
     * Passed to the permission launcher each time onStart runs.
     */
    val permissions = arrayOf("android.permission.READ_CONTACTS")
    /**
     * Stays 1 below API 24, because DENSITY_DEVICE_STABLE only exists from API 24. It is never
     * lower than 1.
     */
    var displayScale: Float = 1F
    var nameRequired: Boolean = true
    var phoneRequired: Boolean = true

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. The grant result goes to the callback given here, not
     * to onStart.
     */
    val getActivityLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this, 19))

    override val title: String
        get() = resources.getString(R.string.new_referral)

    override val progressLayout: SlotCardBinding
        get() = binding.progressLayout

    /**
     * This name differs from the "new_referral_page" screen_name sent in the page-view event.
     */
    override val screenName: String
        get() = "select_contact"

    override val viewModelBase: BaseViewModel?
        get() = viewModel

    override val loadingState: LoadingMode
        get() = LoadingMode.NONE

    override val shouldShowToolbar: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tying the callback to this fragment's lifecycle means the dispatcher calls it only while
        // the fragment is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, P_2(this, 7))
        if (Build.VERSION.SDK_INT >= 24) {
            var displayMetrics: DisplayMetrics? = requireContext().resources.displayMetrics
            if (displayMetrics != null && displayMetrics.densityDpi == DisplayMetrics.DENSITY_DEVICE_STABLE) {
            } else {
                // The ratio compares the current density with the device's stable density. For
                // example, 480 / 420 ≈ 1.143; a smaller display setting such as 360 / 420 ≈ 0.857
                // is raised to 1 below. When the two densities are equal, the scale stays 1.
                displayScale = if (displayMetrics != null) {
                    displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEVICE_STABLE
                } else 1.0f
            }
            if (displayScale < 1.0f) {
                displayScale = 1.0f
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout root must be a NestedScrollView, because the root is cast to one further down
        // and a ClassCastException would follow otherwise.
        val view = layoutInflater.inflate(R.layout.component_contact_import, container, false)
        // Holds the ID of the view being looked up at each step. When a lookup returns null, the
        // exception below names that first missing view.
        var viewId = 2131361806
        val textView = ViewBindings.findChildViewById<TextView>(view, 2131361806)
        if (textView != null) {
            viewId = 2131361807
            val editText = ViewBindings.findChildViewById<EditText>(view, 2131361807)
            if (editText != null) {
                viewId = R.id.btnSubmitReferral
                val button = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnSubmitReferral)
                if (button != null) {
                    viewId = R.id.btnSubmitRetry
                    val audioPlayerView = ViewBindings.findChildViewById<AudioPlayerView>(view, R.id.btnSubmitRetry)
                    if (audioPlayerView != null) {
                        viewId = R.id.cancel_button
                        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.cancel_button)
                        if (imageView != null) {
                            viewId = R.id.chipGroup
                            // The chip group is only checked for presence and is not passed to the
                            // binding.
                            if (ViewBindings.findChildViewById<FlexboxLayout>(view, R.id.chipGroup) != null) {
                                viewId = R.id.contactListTipsV2
                                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.contactListTipsV2)
                                if (recyclerView != null) {
                                    viewId = R.id.dateOfBirthError
                                    val textView2 = ViewBindings.findChildViewById<TextView>(view, R.id.dateOfBirthError)
                                    if (textView2 != null) {
                                        viewId = R.id.edtDOB
                                        val editText2 = ViewBindings.findChildViewById<EditText>(view, R.id.edtDOB)
                                        if (editText2 != null) {
                                            // The root is passed to the binding twice, as the
                                            // first and the tenth argument.
                                            val nestedScrollView: NestedScrollView = view as NestedScrollView
                                            viewId = R.id.edtName
                                            val textView3 = ViewBindings.findChildViewById<TextView>(view, R.id.edtName)
                                            if (textView3 != null) {
                                                viewId = R.id.edtNameError
                                                val editText3 = ViewBindings.findChildViewById<EditText>(view, R.id.edtNameError)
                                                if (editText3 != null) {
                                                    viewId = R.id.emptyState
                                                    val progressView = ViewBindings.findChildViewById<View>(view, R.id.emptyState)
                                                    if (progressView != null) {
                                                        // This child is bound as its own SlotCardBinding,
                                                        // and the progressLayout override exposes it.
                                                        val progressLayout = SlotCardBinding.bind(progressView)
                                                        viewId = R.id.edtPhone
                                                        val editText4 = ViewBindings.findChildViewById<EditText>(view, R.id.edtPhone)
                                                        if (editText4 != null) {
                                                            viewId = R.id.errorTv
                                                            val button2 = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.errorTv)
                                                            if (button2 != null) {
                                                                viewId = R.id.loaderView
                                                                val textView4 = ViewBindings.findChildViewById<TextView>(view, R.id.loaderView)
                                                                if (textView4 != null) {
                                                                    viewId = R.id.titleTv
                                                                    val textView5 = ViewBindings.findChildViewById<TextView>(view, R.id.titleTv)
                                                                    if (textView5 != null) {
                                                                        // The arguments are positional, so their order must
                                                                        // match the binding's constructor.
                                                                        binding = JobsFragmentComponent(
                                                                            nestedScrollView, textView, editText, button, audioPlayerView,
                                                                            imageView, recyclerView, textView2, editText2, nestedScrollView,
                                                                            textView3, editText3, progressLayout, editText4, button2, textView4,
                                                                            textView5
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
        }
        // getResourceName returns the "package:type/entry" form, which makes the exception name
        // the layout entry.
        val message = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(message))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including each return from the background, so the contacts
        // permission is requested again each time.
        getActivityLauncher.launch(permissions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This local copy shadows the property for the listener setup.
        val binding = binding
        binding.actionButton.setOnClickListener(NewReferralClickListener(this, 0))
        binding.submitButton.setOnClickListener(NewReferralClickListener(this, 1))
        binding.cancelButton.setOnClickListener(l_2(binding, 14))
        // Observers registered with viewLifecycleOwner are removed when the view is destroyed.
        // This prevents duplicate observers when the view is recreated while the fragment
        // survives.
        viewModel.submitResult.observe(viewLifecycleOwner, Observer(ReferralPageLambda(this, 0)))
        // Reads a "source_screen" value that another destination writes into this back-stack
        // entry's saved state. If there is no current entry, nothing is observed.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("source_screen")
            ?.observe(viewLifecycleOwner, Observer(ReferralPageLambda(this, 1)))
        viewModel.pageState.observe(viewLifecycleOwner, Observer(ReferralPageLambda(this, 2)))
        viewModel.pageTexts.observe(viewLifecycleOwner, Observer(ReferralPageLambda(this, 3)))
        // The text watcher is attached after the observers, so its callbacks can rely on the
        // binding and the view model being ready.
        this.binding.inputEditText.addTextChangedListener(ObservingTextWatcher(this, 2))
        val pair = Pair("screen_name", "new_referral_page")
        // Uses the same precedence as submitReferral's events, so the page view and the submits
        // report the same source screen.
        val pair2 = Pair("source_screen", getSourceScreen())
        val mixpanelProperties = hashMapOf(pair, pair2)
        val screenKey = args.screenKey
        val activity = requireActivity()
        // The page-view event carries the screen key from the navigation arguments together with
        // the two properties above.
        lifecycleScope.a(TrackPropertiesCoroutine(screenKey, activity, mixpanelProperties, "new_referral_page_view", null))
        val r = viewModel
        // Runs on the IO dispatcher with the view model's exception handler. Because it is in
        // viewModelScope, the load survives view recreation and is cancelled only when the view
        // model is cleared.
        r.viewModelScope.launch(Dispatchers.IO + r.exceptionHandler, block = ReferralPageLoader(r, null))
    }

    /**
     * Precedence is sourceScreenOverride, then the screen argument stored for args.screenKey (as a
     * string), then args.sourceScreen. Example: with no override and no stored argument, the
     * result is args.sourceScreen. The cast throws ClassCastException if the host activity is not
     * HomeActivity.
     */
    fun getSourceScreen(): String {
        val screenKey = args.screenKey
        val activity = requireActivity() as HomeActivity
        val stateHandle = NavigationExtras.getScreenArgument(activity, screenKey, "source_screen")
        val sourceScreenFromVm = sourceScreenOverride ?: stateHandle?.toString() ?: args.sourceScreen
        return sourceScreenFromVm
    }

    /**
     * Creates a new adapter and starts a new contacts load each time it is called.
     */
    fun setupContactsList() {
        contactsAdapter = ContactListAdapter(ReferralPageLambda(this, 4))
        val binding = binding
        val layoutManager = LinearLayoutManager(requireContext())
        val recyclerView = binding.contactsRecyclerView
        recyclerView.setLayoutManager(layoutManager)
        // Fixed size tells RecyclerView that adapter changes do not change its own dimensions, so
        // item updates need no full relayout.
        recyclerView.setHasFixedSize(true)
        recyclerView.setAdapter(contactsAdapter.g(ContactsLoadStateAdapter(RetryCallback(this, 18))))
        contactsAdapter.a(ReferralPageLambda(this, 5))
        val r = viewModel
        // Same scope, dispatcher and handler as the page load in onViewCreated.
        r.viewModelScope.launch(Dispatchers.IO + r.exceptionHandler, block = ReferralContactsLoader(r, null))
    }

    /**
     * Checks run in a fixed order and the first match wins: invalid phone, invalid Aadhaar,
     * missing name, missing phone, missing Aadhaar. Example: an empty name with phone "12345"
     * gives errorType 1, not 3. newPreSelectedStateId is only passed through to the submit step.
     */
    fun submitReferral(name: String?, phone: String?, aadhaar: String?, newPreSelectedStateId: String?) {
        val hasName = !name.isNullOrEmpty()
        val hasPhone = !phone.isNullOrEmpty()
        val hasAadhaar = !aadhaar.isNullOrEmpty()
        // Null means the field is empty, so no format check applies. Otherwise the phone must
        // match the ten-digit pattern and be exactly 10 characters: "9876543210" passes, while
        // "98765 43210" fails.
        val isPhoneNumberValid: Boolean? = if (hasPhone) {
            !phone.isNullOrEmpty() && t0_2.u("^[0-9]{10}$", phone) && phone.length == 10
        } else null
        val isAadhaarValid: Boolean? = if (hasAadhaar) {
            // Only the length is checked here, so any 12 characters pass.
            !aadhaar.isNullOrEmpty() && aadhaar.length == 12
        } else null
        val map = errorMessages
        val message: String?
        val hasError: Boolean
        // 1..5 select the error text sent with the tracking event
        val errorType: Int
        // The comparison with false on the nullable result skips empty fields, whose result is
        // null.
        if (hasPhone && isPhoneNumberValid == false) {
            message = map["phone_number_not_valid"]
            hasError = true
            errorType = 1
        } else if (hasAadhaar && isAadhaarValid == false) {
            message = map["aadhaar_number_not_valid"]
            hasError = true
            errorType = 2
        } else if (nameRequired && !hasName) {
            // The string resource is used when the key is absent or its value is null.
            message = map["name_is_mandatory"] ?: resources.getString(R.string.enter_name_err)
            hasError = true
            errorType = 3
        } else if (phoneRequired && !hasPhone) {
            message = map["phone_number_is_mandatory"] ?: resources.getString(R.string.phone_num_error)
            hasError = true
            errorType = 4
        } else if (aadhaarRequired && !hasAadhaar) {
            message = map["aadhaar_number_is_mandatory"] ?: resources.getString(R.string.aadhaar_num_invalid)
            hasError = true
            errorType = 5
        } else {
            message = null
            hasError = false
            errorType = 0
        }
        // On error, the event is tracked with a fixed English reason instead of the shown message,
        // so reports stay comparable across display texts.
        if (hasError) {
            val trackingMessage = when (errorType) {
                1 -> "Number is incorrect"
                2 -> "Aadhaar is incorrect"
                3 -> "Name is mandatory and not filled"
                4 -> "Phone number is mandatory and not filled"
                5 -> "Aadhaar number is mandatory and not filled"
                else -> "Something went wrong"
            }
            val mixpanelProperties = hashMapOf(
                Pair("name", name),
                Pair("lead_phone_number", phone),
                Pair("error", trackingMessage),
                Pair("source_screen", getSourceScreen())
            )
            val mixpanel: MixpanelAPI = SharedUtils.getAnalytics().getMixpanel()
            // Nothing is sent if the user has opted out of tracking. The NullPointerException that
            // JSONObject(Map) throws on a null key is logged, so tracking failures never stop
            // validation or submission.
            if (!mixpanel.hasOptedOutTracking()) {
                try {
                    mixpanel.track("saathi_referral_submit", JSONObject(mixpanelProperties))
                } catch (e: NullPointerException) {
                    MPLog.w("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
                }
            }
            // For the two format errors, message is null when the key is missing, and then the
            // user sees nothing.
            if (message != null) {
                showLoading(message)
            }
        } else if (!submitted) {
            val mixpanelProperties2 = hashMapOf(
                Pair("name", name),
                Pair("lead_phone_number", phone),
                Pair("source_screen", getSourceScreen())
            )
            val mixpanel: MixpanelAPI = SharedUtils.getAnalytics().getMixpanel()
            if (!mixpanel.hasOptedOutTracking()) {
                try {
                    // The success event has the same name as the error event but no "error"
                    // property.
                    mixpanel.track("saathi_referral_submit", JSONObject(mixpanelProperties2))
                } catch (e: NullPointerException) {
                    MPLog.w("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
                }
            }
            val prefs = PrefsHolder.prefs
            // The settings are read from the stored "saathi_settings" string. A null or false
            // locationReferralsEnabled takes the direct-submit branch.
            if (t0_2.j(SaathiSettings::class.java, prefs.getString("saathi_settings", null)).locationReferralsEnabled == true) {
                // The button enters its loading state before the location request, and all inputs
                // are handed to the location callback so the submit can happen there.
                BaseViewModel.startButtonLoading(viewModel, binding.submitButton, 2)
                submitted = true
                LocationUpdates.requestLocation(
                    requireContext(),
                    NewReferralLocationLambda(this, name, phone, aadhaar, newPreSelectedStateId)
                )
            } else {
                // Both branches set submitted before launching, so a tap during the network call
                // cannot start a second submit.
                submitted = true
                BaseViewModel.startButtonLoading(viewModel, binding.submitButton, 2)
                // A nonzero reference ID from the navigation arguments selects SubmitReferral,
                // which receives that ID. Zero selects ReferralSubmitter, which gets no ID. Both
                // run on IO with the view model's exception handler.
                if (args.referenceId != 0) {
                    val referral = viewModel
                    val id = args.referenceId
                    val insertReferralButton = binding.submitButton
                    val submitReferral2 = SubmitReferral(referral, name, phone, aadhaar, null, null, id, insertReferralButton, newPreSelectedStateId, null)
                    referral.viewModelScope.launch(Dispatchers.IO + referral.exceptionHandler, block = submitReferral2)
                } else {
                    val referral2 = viewModel
                    val insertReferralButton2 = binding.submitButton
                    val referralSubmitter = ReferralSubmitter(referral2, name, phone, aadhaar, null, null, insertReferralButton2, newPreSelectedStateId, null)
                    referral2.viewModelScope.launch(Dispatchers.IO + referral2.exceptionHandler, block = referralSubmitter)
                }
            }
        }
    }

    /** The collection of the contact list being shown; a new search cancels it first. */
    var contactsJob: kotlinx.coroutines.Job? = null

    /** The debounced contact search; typing again cancels it first. */
    @JvmField
    var searchJob: kotlinx.coroutines.Job? = null

    /** The contact search the typing callback cancels before starting the next one. */
    val job: kotlinx.coroutines.Job?
        get() = searchJob

    /** The server's texts (errorMessages) under the name the location callback reads them by. */
    @JvmField
    val translations: HashMap<String, String?> = errorMessages

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
