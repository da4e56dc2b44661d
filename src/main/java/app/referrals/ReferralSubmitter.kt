/*
 * Builds a coroutine block that submits a referral as text/plain fields, lets handleResponse see
 * the response and button, then posts the outcome to referralAdded and logs referral_submit_api
 * either way.
 */
package app.referrals

import androidx.appcompat.widget.AppCompatButton
import base.handleResponse
import com.welrotix.saathi.WelrotixSaathiApplication
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
import di.AppComponent
import event.Event
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Safe calls keep null arguments null instead of empty bodies; coordinates are sent as their
 * toString text.
 */
internal fun submitReferral(
    viewModel: ReferralViewModel,
    name: String?,
    leadPhone: String?,
    aadhar: String?,
    latitude: Double?,
    longitude: Double?,
    button: AppCompatButton?,
    contactMethod: String?
): suspend CoroutineScope.() -> Unit = {
    val response = viewModel.repository.addReferral(
        name?.toRequestBody("text/plain".toMediaTypeOrNull()),
        leadPhone?.toRequestBody("text/plain".toMediaTypeOrNull()),
        aadhar?.toRequestBody("text/plain".toMediaTypeOrNull()),
        latitude?.toString()?.toRequestBody("text/plain".toMediaTypeOrNull()),
        longitude?.toString()?.toRequestBody("text/plain".toMediaTypeOrNull())
    )
    viewModel.handleResponse(response, button)
    if (response.isSuccess) {
        // The non-null assertion throws if a successful response carries null data.
        viewModel.referralAdded.i(Event(response.data!!))
        val map = hashMapOf(
            "screen_name" to "referral-submitted-page",
            "api_call_success_status" to true,
            "message" to response.data?.message,
            "referral_success_status" to response.data?.isSuccess,
            "add_contact_method" to contactMethod
        )
        WelrotixSaathiApplication.instance
        AppComponent.get().mixpanel().trackMap("referral_submit_api", map)
    } else {
        // Failure posts Event(null) on the same field, so a null payload marks a failed submit.
        viewModel.referralAdded.i(Event(null))
        // The failure map drops the message and referral_success_status keys that the success map
        // reads from response data.
        val map = hashMapOf(
            "screen_name" to "referral-submitted-page",
            "api_call_success_status" to false,
            "add_contact_method" to contactMethod
        )
        WelrotixSaathiApplication.instance
        AppComponent.get().mixpanel().trackMap("referral_submit_api", map)
    }
}
