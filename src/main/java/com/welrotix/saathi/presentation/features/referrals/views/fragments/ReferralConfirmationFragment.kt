/*
 * Shows the result of a submitted referral, built entirely from navigation arguments: a status
 * image, a heading, a message, an audio player and an optional refer-more button. onCreateView
 * looks up every required child by id and throws, naming the first missing one. onViewCreated then
 * fills those views, observes the view model's status, error and loading LiveData with the view
 * lifecycle, and starts a status fetch in the view model's scope. Because binding is lateinit and
 * assigned in onCreateView, createBinding and onViewCreated only work after it has run.
 * trackReferMoreClick logs an analytics event, leaves a flag for the screen below and pops back.
 */
package com.welrotix.saathi.presentation.features.referrals.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.P_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.analytics.AnalyticsProvider
import app.common.BaseViewModel
import app.state.LoadingMode
import app.ui.binding.OtpFormBinding
import app.ui.binding.SlotCardBinding
import com.bumptech.glide.Glide
import com.mixpanel.android.util.MPLog
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
import com.welrotix.saathi.presentation.views.AudioPlayerView
import com.welrotix.saathi.presentation.views.SingleSelectSpinner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import referral.ui.ReferralClickListener
import referral.ui.ReferralConfirmationFragmentArgs
import referral.ui.ReferralConfirmationFragmentBase
import referral.ui.ReferralStatusObserver

class ReferralConfirmationFragment: ReferralConfirmationFragmentBase() {
    /**
     * Assigned in onCreateView; any read before that, for example through createBinding, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OtpFormBinding
    val referralViewModel: ReferralViewModel by viewModels()
    /**
     * Decoded from the fragment's arguments on first access and then cached; it supplies the
     * referral response and refer-more text shown in onViewCreated.
     */
    val confirmationState: ReferralConfirmationFragmentArgs by navArgs()
    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * Returns the progress layout nested in the binding, so the base class may call this only
     * after onCreateView has assigned binding.
     */
    override fun createBinding(): SlotCardBinding {
        return binding.progressLayout
    }

    override fun getViewModel(): ReferralViewModel {
        return referralViewModel
    }

    override fun getSourceScreen(): String {
        return "referral_submitted"
    }

    override fun getTitle(): String {
        return resources.getString(2132017779)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered with this fragment as lifecycle owner, so it stops receiving
        // back presses once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, P_2(this, 8))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(2131558506, container, false)
        // Id of the child view that is looked up next, reported when it is missing
        var missingId = 2131361955
        // The lookups are nested, and missingId is updated just before each one, so the chain
        // stops at the first absent view with missingId naming it. For example, if the audio
        // player is found but 2131362068 is not, the exception reports 2131362068.
        val audioPlayer = ViewBindings.findChildViewById<AudioPlayerView>(view, 2131361955)
        if (audioPlayer != null) {
            missingId = 2131362068
            val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131362068)
            if (imageView != null) {
                missingId = 2131362198
                val imageView2 = ViewBindings.findChildViewById<ImageView>(view, 2131362198)
                if (imageView2 != null) {
                    missingId = 2131362604
                    val textView = ViewBindings.findChildViewById<TextView>(view, 2131362604)
                    if (textView != null) {
                        missingId = 2131362777
                        val textView2 = ViewBindings.findChildViewById<TextView>(view, 2131362777)
                        if (textView2 != null) {
                            missingId = 2131363053
                            val progressView = ViewBindings.findChildViewById<View>(view, 2131363053)
                            if (progressView != null) {
                                // The progress view is an included layout bound as its own
                                // SlotCardBinding; createBinding later returns it.
                                val progressLayout = SlotCardBinding.bind(progressView)
                                missingId = 2131363082
                                val referMore = ViewBindings.findChildViewById<AppCompatButton>(view, 2131363082)
                                if (referMore != null) {
                                    missingId = 2131363267
                                    val textView3 = ViewBindings.findChildViewById<TextView>(view, 2131363267)
                                    if (textView3 != null) {
                                        missingId = 2131363271
                                        val textView4 = ViewBindings.findChildViewById<TextView>(view, 2131363271)
                                        if (textView4 != null) {
                                            missingId = 2131363272
                                            val spinner = ViewBindings.findChildViewById<SingleSelectSpinner>(view, 2131363272)
                                            if (spinner != null) {
                                                missingId = 2131363323
                                                val imageView3 = ViewBindings.findChildViewById<ImageView>(view, 2131363323)
                                                if (imageView3 != null) {
                                                    // The cast assumes the layout's root is a ScrollView
                                                    // and throws ClassCastException otherwise.
                                                    val root = view as ScrollView
                                                    binding = OtpFormBinding(
                                                        root, audioPlayer, imageView, imageView2, textView,
                                                        textView2, progressLayout, referMore, textView3, textView4,
                                                        spinner, imageView3
                                                    )
                                                    return root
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
        // Reached only when some lookup returned null; getResourceName turns the id into a
        // readable name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val referMore = binding.referMore
        val referMoreText = confirmationState.referMoreText
        referMore.text = referMoreText
        // An empty or null text hides the button (GONE), so it takes no space in the layout.
        referMore.visibility = if (referMoreText != null && referMoreText.length != 0) View.VISIBLE else View.GONE
        // Loads one of two drawable resources into statusIv, chosen by isSuccess.
        Glide.with(requireContext())
            .load(if (confirmationState.referralResponse.isSuccess) 2131231770 else 2131231768)
            .into(binding.statusIv)
        val headingTv = binding.headingTv
        // The heading is shown only on success, but its text is still set from title in both
        // cases.
        if (confirmationState.referralResponse.isSuccess) {
            headingTv.visibility = View.VISIBLE
        } else {
            headingTv.visibility = View.GONE
        }
        headingTv.text = confirmationState.referralResponse.title
        // On success the subtitle is shown; on failure the server's message is shown instead.
        val message = if (confirmationState.referralResponse.isSuccess) {
            confirmationState.referralResponse.subtitle
        } else {
            confirmationState.referralResponse.message
        }
        binding.messageTv.text = message
        // audioData may be null; the safe call then passes a null name as well.
        binding.audioPlayer.bind(
            confirmationState.referralResponse.audioData,
            binding.root as ViewGroup,
            "referral_submitted_page",
            confirmationState.referralResponse.audioData?.name
        )
        // Both listeners get this fragment and a different integer, so one listener class serves
        // the button and the close icon.
        referMore.setOnClickListener(ReferralClickListener(this, 0))
        binding.closeIv.setOnClickListener(ReferralClickListener(this, 1))
        val statusObserver = ReferralStatusObserver(this, 0)
        // Bound to viewLifecycleOwner, so the observers are removed when the view is destroyed and
        // do not pile up when it is recreated.
        referralViewModel.referralStatus.observe(viewLifecycleOwner) { statusObserver(it) }
        val errorObserver = ReferralStatusObserver(this, 1)
        referralViewModel.referralError.observe(viewLifecycleOwner) { errorObserver(it) }
        val loadingObserver = ReferralStatusObserver(this, 2)
        referralViewModel.referralLoading.observe(viewLifecycleOwner) { loadingObserver(it) }
        val model = referralViewModel
        // Runs on the IO dispatcher in the view model's scope, so it continues across view
        // recreation. Exceptions thrown by fetchReferralStatus go to the model's exceptionHandler.
        model.viewModelScope.launch(Dispatchers.IO + model.exceptionHandler) {
            model.fetchReferralStatus()
        }
    }

    override val userTier: LoadingMode
        get() = LoadingMode.NONE

    override fun showBottomNavigation(): Boolean {
        return false
    }

    /**
     * The event is logged first, then the flag is written while previousBackStackEntry still
     * refers to the screen below this one, and only then is the back stack popped.
     */
    fun trackReferMoreClick() {
        val trackMap = hashMapOf("source_screen" to "referral_confirmation")
        val mixpanel = AnalyticsProvider.getInstance().mixpanel
        // Events are only sent when the user has not opted out of tracking
        if (!mixpanel.hasOptedOutTracking()) {
            try {
                // JSONObject(Map) throws NullPointerException on a null key; this is caught and
                // logged as a warning, so the click still goes on to navigate.
                mixpanel.track("referral_landed_refer_now", JSONObject(trackMap as Map<*, *>))
            } catch (e: NullPointerException) {
                MPLog.w("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
            }
        }
        // Stores the string "source_screen" under "referral_click_refer_more" in the previous
        // entry's SavedStateHandle; if there is no previous entry, nothing is written.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("referral_click_refer_more", "source_screen")
        // inclusive is false, so the destination 2131362874 stays on the stack and becomes the
        // top.
        findNavController().popBackStack(2131362874, false)
    }

    /** The confirmation's navigation arguments under the name the point-of-contact picker reads. */
    fun getNavArgs(): ReferralConfirmationFragmentArgs = confirmationState

    /** Shows a message from the server to the worker. */
    fun showMessage(message: String?) {
        // Null and empty messages are skipped, so no blank toast appears.
        if (!message.isNullOrEmpty()) showToast(message)
    }
}
