package app.referrals

/*
 * The referral backend calls as the repository runs them (repository.execute(call)): each is built
 * with its arguments and calls the API when the repository makes it.
 */

import app.api2.ApiCall
import app.api2.ApiServiceHolder
import app.network.ApiResult
import com.welrotix.saathi.data.models.requests.referrals.ReportIssueRequest
import com.welrotix.saathi.data.models.response.referral.UpdateSpocRequest
import okhttp3.RequestBody

/** The referral dashboard (headers, tutorial, filters, counts). */
class FetchReferralSummaryCall(private val repository: ApiServiceHolder) : ApiCall() {
    override suspend fun call() = ApiResult.of(repository.apiService.getReferralSummary())
}

/** One page of referrals for a filter key (null: the default list) and a search text. */
class FetchReferralPageCall(
    private val repository: ApiServiceHolder,
    private val pageSize: Int,
    private val page: Int,
    private val filter: String?,
    private val query: String? = null,
) : ApiCall() {
    override suspend fun call() = ApiResult.of(repository.apiService.getReferrals(page, pageSize, filter, query))
}

class FetchReferralByIdCall(private val repository: ApiServiceHolder, private val referralId: String?) : ApiCall() {
    override suspend fun call() = ApiResult.of(repository.apiService.getReferralById(referralId))
}

/** A referral without a job; null parts are left out of the form. */
class AddReferralCall(
    private val repository: ApiServiceHolder,
    private val name: RequestBody?,
    private val leadPhone: RequestBody?,
    private val aadhar: RequestBody?,
    private val latitude: RequestBody?,
    private val longitude: RequestBody?,
) : ApiCall() {
    override suspend fun call() =
        ApiResult.of(repository.apiService.addReferral(name, leadPhone, aadhar, latitude, longitude))
}

/** A referral for one job. */
class AddJobReferralCall(
    private val repository: ApiServiceHolder,
    private val name: RequestBody?,
    private val leadPhone: RequestBody?,
    private val aadhar: RequestBody?,
    private val latitude: RequestBody?,
    private val longitude: RequestBody?,
    private val jobId: Int,
) : ApiCall() {
    override suspend fun call() =
        ApiResult.of(repository.apiService.addJobReferral(name, leadPhone, aadhar, latitude, longitude, jobId))
}

class FetchReferralFormCall(private val repository: ApiServiceHolder) : ApiCall() {
    override suspend fun call() = ApiResult.of(repository.apiService.getReferralForm())
}

class FetchReferralNudgeCall(private val repository: ApiServiceHolder) : ApiCall() {
    override suspend fun call() = ApiResult.of(repository.apiService.getReferralNudge())
}

class FetchReferralSettingsCall(private val repository: ApiServiceHolder) : ApiCall() {
    override suspend fun call() = ApiResult.of(repository.apiService.getReferralSettings())
}

class FetchIssueOptionsCall(private val repository: ApiServiceHolder) : ApiCall() {
    override suspend fun call() = ApiResult.of(repository.apiService.getIssueOptions())
}

class FetchReferralStatusesCall(private val repository: ApiServiceHolder) : ApiCall() {
    override suspend fun call() = ApiResult.of(repository.apiService.getReferralStatuses())
}

class ReportReferralIssueCall(private val repository: ApiServiceHolder, private val request: ReportIssueRequest) : ApiCall() {
    override suspend fun call() = ApiResult.of(repository.apiService.reportReferralIssue(request))
}

class FetchSpocOptionsCall(private val repository: ApiServiceHolder) : ApiCall() {
    override suspend fun call() = ApiResult.of(repository.apiService.getSpocOptions())
}

class UpdateSpocCall(private val repository: ApiServiceHolder, private val request: UpdateSpocRequest) : ApiCall() {
    override suspend fun call() = ApiResult.of(repository.apiService.updateSpoc(request))
}

/** The referrals added on one day and what they earned. */
class FetchSettlementCall(private val repository: ApiServiceHolder, private val date: String?) : ApiCall() {
    override suspend fun call() = ApiResult.of(repository.apiService.getReferralsByDate(date))
}

/* The request names the view-model blocks of this package build their calls with. */

fun fetchReferralByIdRequest(repository: ApiServiceHolder, referralId: String?): ApiCall =
    FetchReferralByIdCall(repository, referralId)

/** The referral nudge, built from the worker's referrals. */
fun fetchReferralsRequest(repository: ApiServiceHolder): ApiCall = FetchReferralNudgeCall(repository)

fun fetchReferralSettingsRequest(repository: ApiServiceHolder): ApiCall = FetchReferralSettingsCall(repository)

/** The reasons an issue can be reported for. */
fun fetchReferralTypesRequest(repository: ApiServiceHolder): ApiCall = FetchIssueOptionsCall(repository)

fun fetchReferralStatusesRequest(repository: ApiServiceHolder): ApiCall = FetchReferralStatusesCall(repository)

fun reportReferralIssueRequest(repository: ApiServiceHolder, request: ReportIssueRequest): ApiCall =
    ReportReferralIssueCall(repository, request)

fun updateSpocRequest(repository: ApiServiceHolder, request: UpdateSpocRequest): ApiCall =
    UpdateSpocCall(repository, request)

fun submitReferralRequest(
    repository: ApiServiceHolder,
    name: RequestBody?,
    phone: RequestBody?,
    aadhar: RequestBody?,
    latitude: RequestBody?,
    longitude: RequestBody?,
    businessId: Int,
): ApiCall = AddJobReferralCall(repository, name, phone, aadhar, latitude, longitude, businessId)
