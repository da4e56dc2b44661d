package app.referrals

/*
 * The referral calls the view-model blocks of this package make on the repository
 * (viewModel.repository.getReferralInfo() ...), each answered as a GeneralResponse, and the
 * repository's execute under the typed form these blocks use (execute<GeneralResponse<T>>(call)).
 */

import app.api2.ApiCall
import app.api2.ApiServiceHolder
import com.welrotix.saathi.data.models.response.referral.ReferralAddedStatus
import com.welrotix.saathi.data.models.response.referral.ReferralRateCardData
import com.welrotix.saathi.data.models.response.referral.ReferralSummaryResponse
import com.welrotix.saathi.data.models.response.referral.SpocResponse
import com.welrotix.smartstaffcommon.models.GeneralResponse
import okhttp3.RequestBody

/** Runs the call through the repository and hands the answer on as the response type asked for. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> ApiServiceHolder.execute(call: ApiCall): T = (this as com.bumptech.glide.c_2).execute(call) as T

/** Whether the server accepted the call (HTTP 200, 201 or 202). */
val GeneralResponse<*>.isSuccess: Boolean
    get() = isSuccess()

suspend fun ApiServiceHolder.getReferralInfo(): GeneralResponse<ReferralSummaryResponse> =
    execute<GeneralResponse<ReferralSummaryResponse>>(FetchReferralSummaryCall(this))

/** The first pages of referrals: filter is the selected filter key, or null for the default list. */
suspend fun ApiServiceHolder.getReferrals(pageSize: Int, page: Int, filter: String?): GeneralResponse<List<ReferralRateCardData>> =
    execute<GeneralResponse<List<ReferralRateCardData>>>(FetchReferralPageCall(this, pageSize, page, filter))

suspend fun ApiServiceHolder.getReferralById(referralId: String?): GeneralResponse<ShareReferralResponse> =
    execute<GeneralResponse<ShareReferralResponse>>(FetchReferralByIdCall(this, referralId))

suspend fun ApiServiceHolder.addReferral(
    name: RequestBody?,
    leadPhone: RequestBody?,
    aadhar: RequestBody?,
    latitude: RequestBody?,
    longitude: RequestBody?,
): GeneralResponse<ReferralAddedStatus> = execute<GeneralResponse<ReferralAddedStatus>>(AddReferralCall(this, name, leadPhone, aadhar, latitude, longitude))

suspend fun ApiServiceHolder.getSpocOptions(): GeneralResponse<SpocResponse> =
    execute<GeneralResponse<SpocResponse>>(FetchSpocOptionsCall(this))
