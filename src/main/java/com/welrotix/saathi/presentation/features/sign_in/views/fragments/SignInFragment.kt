/*
 * Collects a phone number and consent to the terms on the sign-in screen. onCreateView checks for
 * and binds every required child view. onViewCreated observes apiResponse and tokenResponse on the
 * view lifecycle, attaches two text watchers, a checkbox listener and a click handler, and renders
 * the terms text with tappable links. It also sends a Mixpanel page view. updateContinueButton
 * restyles the continue button from the phoneNumber field and the checkbox state. While the input
 * is empty, onStart opens the Google Play services phone-number hint picker, and onActivityResult
 * writes the chosen number into the field.
 */
package com.welrotix.saathi.presentation.features.sign_in.views.fragments

import B.NavigationHelper
import B1.ViewBindingUtils
import B5.TermsTextProvider
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.t0_2
import app.signin.accountdetails.BaseSignInFragment
import app.signin.accountdetails.SignInResultHandler
import app.signin.accountdetails.SignInTextWatcher
import c0.ResourceCompat
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.material.datepicker.l_2
import com.welrotix.saathi.R
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.features.sign_in.viewmodels.SignInViewModel
import app.chip.ChipCheckedListener
import app.ui.binding.FragmentSignInBinding
import app.ui.binding.SlotCardBinding
import org.json.JSONObject
import app.util3.AnalyticsManager
import x.Logger2
import app.common.BaseViewModel

class SignInFragment : BaseSignInFragment() {

    lateinit var binding: FragmentSignInBinding

    /**
     * Holds the tracking properties for this screen. onViewCreated replaces the whole map and then
     * adds screen_name.
     */
    @JvmField var trackMap: HashMap<String, Any> = HashMap()

    private val viewModel: SignInViewModel by viewModels()

    @JvmField var phoneNumber: String? = null

    override fun createBinding(): SlotCardBinding {
        return binding.progressLayout as SlotCardBinding
    }

    override fun getViewModels(): BaseViewModel {
        return viewModel
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }

    // The continue button looks active only for a valid 10-digit number with the terms accepted
    fun updateContinueButton() {
        // Starts false, so a null or empty phoneNumber leaves the button styled as inactive. The
        // length check also rejects numbers with a country prefix; for example, "+919876543210"
        // has 13 characters and fails even before the checkbox is considered.
        var isEnabled = false
        if (!TextUtils.isEmpty(phoneNumber)) {
            val number = phoneNumber
            isEnabled = number != null && number.isNotEmpty() &&
                    t0_2.u("^[0-9]{10}$", number) &&
                    number.length == 10
            // Even a valid number leaves this false while the terms checkbox is unticked.
            isEnabled = (isEnabled && (binding.cbTermsPrivacy as CheckBox).isChecked)
        }
        val continueButton = binding.btnContinue as AppCompatButton
        // Only the background drawable differs between the branches, and the text colour is white
        // either way. The button is restyled but never disabled, so taps still reach its click
        // listener.
        if (isEnabled) {
            continueButton.setTextColor(ResourceCompat.getColor(continueButton.context,
                R.color.white
            ))
            continueButton.background = ResourceCompat.getDrawable(continueButton.context,
                R.drawable.bg_button_enabled_11)
        }
        else {
            continueButton.setTextColor(ResourceCompat.getColor(continueButton.context,
                R.color.white
            ))
            continueButton.background = ResourceCompat.getDrawable(continueButton.context,
                R.drawable.bg_button_disabled_11)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558515, container, false)
        // Id of the first required child view that could not be found
        var missingId = 2131362039
        // Required children are checked in a fixed order, and missingId is updated just before
        // each lookup. For example, if the checkbox and the continue button exist but the first
        // EditText does not, the exception names that EditText's id.
        val termsBox = ViewBindingUtils.findChildViewById(view, 2131362039) as CheckBox?
        if (termsBox != null) {
            missingId = 2131362113
            val continueButton = ViewBindingUtils.findChildViewById(view, 2131362113) as AppCompatButton?
            if (continueButton != null) {
                missingId = 2131362208
                val firstInput = ViewBindingUtils.findChildViewById(view, 2131362208) as EditText?
                if (firstInput != null) {
                    missingId = 2131362209
                    val secondInput = ViewBindingUtils.findChildViewById(view, 2131362209) as EditText?
                    if (secondInput != null) {
                        missingId = 2131362734
                        val firstImage = ViewBindingUtils.findChildViewById(view, 2131362734) as ImageView?
                        if (firstImage != null) {
                            missingId = 2131363053
                            val progressView = ViewBindingUtils.findChildViewById(view, 2131363053) as View?
                            if (progressView != null) {
                                // The progress card is bound as soon as its view is found, before
                                // the last ImageView is checked.
                                val progress = SlotCardBinding.bind(progressView)
                                missingId = 2131363142
                                val secondImage = ViewBindingUtils.findChildViewById(view, 2131363142) as ImageView?
                                if (secondImage != null) {
                                    binding = FragmentSignInBinding(view as ConstraintLayout, termsBox,
                                        continueButton, firstInput, secondInput, firstImage, progress, secondImage)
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are tied to viewLifecycleOwner, so they stop receiving values when the
        // view is destroyed and do not pile up if the view is recreated.
        viewModel.apiResponse.observe(
            viewLifecycleOwner,
            Observer(SignInResultHandler(this, 0))
        )
        viewModel.tokenResponse.observe(
            viewLifecycleOwner,
            Observer(SignInResultHandler(this, 1))
        )

        (binding.etPhoneNumber as EditText).addTextChangedListener(
            SignInTextWatcher(this, 0))

        (binding.cbTermsPrivacy as CheckBox).setOnCheckedChangeListener(
            ChipCheckedListener(this, 1))


        (binding.btnContinue as AppCompatButton).setOnClickListener(
            l_2(this, 21))


        (binding.etPhoneNumber as EditText).addTextChangedListener(
            SignInTextWatcher(this, 1))

        val termsCheckBox = binding.cbTermsPrivacy as CheckBox
        // On API 24 and above the text comes from TermsTextProvider. Older versions parse inline
        // HTML with the single-argument Html.fromHtml.
        termsCheckBox.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                TermsTextProvider.termsAndPrivacyText()
            } else {
                Html.fromHtml("I agree to Brightcrew" +
                        " <a href='https://brightcrew.example/terms'>Terms of Service</a>" +
                        " and <a href='https://brightcrew.example/privacy'>Privacy Policy</a>")
            }
        // Without LinkMovementMethod the anchors in the text would be shown but would not respond
        // to taps.
        termsCheckBox.movementMethod = LinkMovementMethod.getInstance()


        val splashActivity = requireActivity() as SplashActivity
        val linkData = splashActivity.linkData ?: "{}"
        // An empty JSON object stands in when the activity has no link data. The returned map
        // replaces trackMap before screen_name is added.
        trackMap = NavigationHelper.getTrackingProperties(requireActivity(), linkData)
        trackMap["screen_name"] = "login-page"
        val mixpanel = AnalyticsManager.getInstance().mixpanel
        if (!mixpanel.hasOptedOutTracking()) {
            // Opted-out users send nothing. A null key makes JSONObject throw
            // NullPointerException, and that is logged and the event dropped instead of crashing
            // the screen.
            try {
                mixpanel.track("saathi_login_page_view", JSONObject(trackMap))
            } catch (e: NullPointerException) {
                Logger2.warn("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
            }
        }

    }

    override fun onStart() {
        super.onStart()

        // The picker is offered only while the field is empty, so a number the user already typed,
        // or one the system restored, is left alone.
        if ((binding.etPhoneNumber as EditText).text.toString().isEmpty()) {
            val hintRequest = HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build()

            // Request code 1 ties the result to the check in onActivityResult. The three zeros are
            // the flags mask, flags values and extra flags, and no fill-in intent or options
            // bundle is passed.
            val intent = Credentials.getClient(requireContext()).getHintPickerIntent(hintRequest)
            startIntentSenderForResult(
                intent.intentSender, 1,
                null, DEFAULT_ZERO, DEFAULT_ZERO, DEFAULT_ZERO, null
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results and other request codes are ignored. The credential id holds the
        // chosen number, and takeLast(10) keeps its last ten characters, so "+919876543210"
        // becomes "9876543210", while a shorter id is kept whole.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val credential = data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
            credential?.id?.let {
                (binding.etPhoneNumber as EditText).setText(it.takeLast(10))
            }
        }
    }
}
