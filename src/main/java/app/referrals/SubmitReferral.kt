/*
 * Submits a new referral as text parts built from the optional inputs plus the business id, passes
 * the response and optional button to handleResponse, and publishes the outcome on successState.
 * Both branches send a referral_submit_api analytics event with the same input fields. Only the
 * success event adds the server message and the referral's own success flag.
 */
package app.referrals

import androidx.appcompat.widget.AppCompatButton
import com.welrotix.saathi.WelrotixSaathiApplication
import com.welrotix.saathi.data.models.response.referral.ReferralAddedStatus
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ReferralViewModel.submitReferral(
    name: String?,
    phone: String?,
    aadhar: String?,
    latitude: Double?,
    longitude: Double?,
    businessId: Int,
    button: AppCompatButton?,
    contactMethod: String?
) {
    // A null input is passed on as null rather than turned into a part. Present values are sent as
    // text/plain, and coordinates become strings first, so 12.97 becomes "12.97".
    val res = repository.execute<GeneralResponse<ReferralAddedStatus>> (
        submitReferralRequest(
            repository,
            name?.toRequestBody("text/plain".toMediaTypeOrNull()),
            phone?.toRequestBody("text/plain".toMediaTypeOrNull()),
            aadhar?.toRequestBody("text/plain".toMediaTypeOrNull()),
            latitude?.toString()?.toRequestBody("text/plain".toMediaTypeOrNull()),
            longitude?.toString()?.toRequestBody("text/plain".toMediaTypeOrNull()),
            businessId
        )
    )
    handleResponse(res, button)

    if (res.isSuccess) {
        // A successful response must carry data, because the !! throws a NullPointerException when
        // data is null.
        successState.value = ResultWrapper(res.data!!)

        WelrotixSaathiApplication.instance.mixpanel.trackMap("referral_submit_api", hashMapOf(
                "screen_name" to "referral-submitted-page",
                "api_call_success_status" to true,
                "message" to res.data?.message,
                "latitude" to latitude,
                "longitude" to longitude,
                "referral_success_status" to res.data?.isSuccess,
                "name" to name,
                "lead_phone_number" to phone,
                "add_contact_method" to contactMethod,
                "aadhar_number" to aadhar
            )
        )
    } else {
        // On failure an empty wrapper is published, so successState is set on every completed call
        // and null marks the failure.
        successState.value = ResultWrapper(null)
        WelrotixSaathiApplication.instance.mixpanel.trackMap("referral_submit_api", hashMapOf(
                "screen_name" to "referral-submitted-page",
                "api_call_success_status" to false,
                "latitude" to latitude,
                "longitude" to longitude,
                "name" to name,
                "lead_phone_number" to phone,
                "add_contact_method" to contactMethod,
                "aadhar_number" to aadhar
            )
        )
    }
}
