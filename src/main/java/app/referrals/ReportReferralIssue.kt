/*
 * Sends a referral issue report with loading shown on the given button, then records a
 * report_issue_submit analytics event with the referral's details whether or not the call
 * succeeds. Only the success path also sets referralsState. The failure path changes no state and
 * adds an error field to the event.
 */
package app.referrals

import androidx.appcompat.widget.AppCompatButton
import com.welrotix.saathi.WelrotixSaathiApplication
import com.welrotix.saathi.data.models.requests.referrals.ReportIssueRequest
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

suspend fun ReferralViewModel.reportReferralIssue(
    button: AppCompatButton,
    request: ReportIssueRequest,
    name: String?, contact: String?, businessName: String?, shifts: Long?, stage: String?) {
    showLoading(button)
    val response = repository.execute<GeneralResponse<Nothing>>(reportReferralIssueRequest(repository, request))
    handleResponse(response, button)
    if (response.isSuccess) {
        WelrotixSaathiApplication.instance.mixpanel.trackMap("report_issue_submit", hashMapOf(
            "screen_name" to "referral_landing_page",
            "referral_name" to name,
            "referral_contact" to contact,
            "referral_business_name" to businessName,
            "referral_shifts" to shifts,
            "referral_stage" to stage
        ))
        referralsState.value = ResultWrapper(response.data)

    } else {
        // The error value is the first entry's message when errors is non-null and non-empty, so a
        // list whose first message is "Invalid stage" gives "Invalid stage", while a null or empty
        // list gives the fixed fallback text.
        WelrotixSaathiApplication.instance.mixpanel.trackMap("report_issue_submit", hashMapOf(
            "screen_name" to "referral_landing_page",
            "referral_name" to name,
            "referral_contact" to contact,
            "referral_business_name" to businessName,
            "referral_shifts" to shifts,
            "referral_stage" to stage,
            "error" to (if((response.errors)?.isNotEmpty() == true) response.errors!![0].message else "Something went wrong while reporting issue")
        ))

    }
}
