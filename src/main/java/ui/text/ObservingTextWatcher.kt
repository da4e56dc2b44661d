/*
 * Provides a single TextWatcher whose behaviour is chosen by kind, with target cast to the screen
 * object that the kind expects. Kind 0 mirrors typed text into a SearchView. Kinds 1 and 3 start
 * an OTP verification once a 6-character code passes the check. Kind 2 restarts a referral task,
 * and any other kind drives the withdrawal amount screen. Work is launched as coroutines, either
 * on a view model's scope with the background dispatcher added or on a newly created scope.
 */
package ui.text

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.t0_2
import androidx.lifecycle.viewModelScope
import com.welrotix.saathi.R
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.features.kyc.views.fragments.KycFragment
import com.welrotix.saathi.presentation.features.referrals.views.fragments.NewReferralFragment
import com.welrotix.saathi.presentation.features.sign_in.viewmodels.SignInViewModel
import com.welrotix.saathi.presentation.features.sign_in.views.fragments.SignInOtpFragment
import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalFragment
import com.welrotix.smartstaffcommon.utils.OtpEditText
import coroutines.CoroutineDispatchers
import app.kyc.requests.VerifyOtpTask
import logging.Logger
import org.json.JSONObject
import referral.ReferralTextTask
import app.tls.PrefsHolder
import app.util3.SharedUtils
import signin.SignInTextLambda
import support.CoroutineUtils
import util.HashMapHelper
import withdrawal.WithdrawalAmountTask

/**
 * kind selects the branch in both callbacks; target must have the type that branch casts to, or a
 * ClassCastException is thrown.
 */
class ObservingTextWatcher(
    val target: Any,
    val kind: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only kind 0 reacts while text is changing; every other kind waits for afterTextChanged.
        if (kind == 0) {
            val searchView = target as SearchView
            // The search view's query follows the typed text (its own query listener is told).
            if (!TextUtils.equals(searchView.query, s)) searchView.setQuery(s, false)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            // Kind 0 was already handled in onTextChanged.
            0 -> {}

            1 -> {
                val fragment = target as KycFragment
                // Without a pending value on the fragment there is nothing to verify, so typing is
                // ignored.
                if (fragment.pendingValue == null) return
                val text = s.toString()
                // Verification starts only when the text is exactly 6 characters long and the
                // t0_2.u test with the six-digit pattern succeeds; a partial entry such as 5
                // characters does nothing.
                if (text.isNotEmpty() && t0_2.u("^[0-9]{6}$", text) && text.length == 6) {
                    // The task is bound to the view model's scope, so it is cancelled when that
                    // view model is cleared.
                    val vm = fragment.getKycViewModel()
                    val pv = fragment.pendingValue!!
                    val input = s.toString()
                    // Arguments: scope, context, start, block, mask of defaulted arguments.
                    CoroutineUtils.launch(
                        vm.viewModelScope,
                        CoroutineUtils.plus(CoroutineDispatchers.background, vm.coroutineContext),
                        0,
                        VerifyOtpTask(vm, pv, input, null),
                        2
                    )
                }
            }

            2 -> {
                val fragment = target as NewReferralFragment
                // Cancels the fragment's current job, if any, before launching a task for the
                // latest text.
                fragment.job?.cancel(null)
                // Mask 3 leaves both context and start defaulted, while the view-model launches
                // pass mask 2 and supply a context.
                CoroutineUtils.launch(CoroutineUtils.createScope(), null, 0, ReferralTextTask(fragment, s, null), 3)
            }

            3 -> {
                val fragment = target as SignInOtpFragment
                // The code is read from the OTP field itself rather than from s, so the check
                // covers the whole field.
                val text = (fragment.binding.firstView as OtpEditText).text.toString()
                // resendEnabled must still be false; it is set to true below, so the same complete
                // code does not start a second request.
                if (text.isNotEmpty() && t0_2.u("^[0-9]{6}$", text) && text.length == 6 && !fragment.resendEnabled) {
                    val fcmToken = PrefsHolder.prefs.getString("FCM_TOKEN", null)
                    val secretKey = PrefsHolder.prefs.getString("secret_key", null)
                    // Missing link data falls back to an empty JSON object before it is turned
                    // into parameters.
                    val linkData = (fragment.requireActivity() as SplashActivity).linkData ?: "{}"
                    val params = HashMapHelper.fromJson(fragment.requireActivity(), linkData)
                    fragment.resendEnabled = true
                    val signInViewModel = fragment.viewModel.value as SignInViewModel
                    val otpValue = (fragment.binding.firstView as OtpEditText).text.toString()
                    val loginScreenMixPanel = hashMapOf("screen_name" to "login-page")
                    val mixpanel = SharedUtils.appInstance().mixpanel()
                    // Tracking is skipped when the user has opted out, and a NullPointerException
                    // from track is logged instead of escaping the text callback.
                    if (!mixpanel.hasOptedOutTracking()) {
                        try {
                            mixpanel.track("saathi_enter_otp_request", JSONObject(loginScreenMixPanel))
                        } catch (e: NullPointerException) {
                            Logger.warn("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
                        }
                    }
                    // The sign-in task gets the token, the entered code, the stored key and the
                    // link parameters, and runs like kind 1 on the view model's scope with the
                    // background dispatcher.
                    CoroutineUtils.launch(
                        signInViewModel.viewModelScope,
                        CoroutineUtils.plus(CoroutineDispatchers.background, signInViewModel.coroutineContext),
                        0,
                        SignInTextLambda(signInViewModel, fcmToken, otpValue, secretKey, params, null),
                        2
                    )
                }
            }

            else -> {
                // An emptied field resets the amount to the fragment's argument amount with 0.0
                // and starts no task.
                if (s.isNullOrEmpty()) {
                    val fragment = target as WithdrawalFragment
                    fragment.getViewModels().setAmount(fragment.getArgs().amount, 0.0)
                } else {
                    val fragment = target as WithdrawalFragment
                    // The previous request is cancelled, the thumb is swapped and confirm is
                    // disabled and dimmed to 0.5 alpha before WithdrawalAmountTask handles the new
                    // text.
                    fragment.pendingRequest?.cancel(null)
                    fragment.binding.seekBar.setThumb(
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.slider_scrubber_secondary_thumb)
                    )
                    fragment.binding.confirmBtn.isEnabled = false
                    fragment.binding.confirmBtn.alpha = 0.5f
                    CoroutineUtils.launch(CoroutineUtils.createScope(), null, 0, WithdrawalAmountTask(fragment, s, null), 3)
                }
            }
        }
    }
}
