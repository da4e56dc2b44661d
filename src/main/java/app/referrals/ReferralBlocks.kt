package app.referrals

/*
 * The referral request blocks under the class names the screens launch them by
 * (viewModelScope.launch(block = ReferralSubmitter(...)), CoroutineUtils.launch(..., new
 * FetchReferrals(viewModel, null), ...)). Each runs the request function of this package with the
 * arguments it was built with; the trailing completion argument of the Java callers is ignored.
 */

import androidx.appcompat.widget.AppCompatButton
import com.welrotix.saathi.data.models.requests.referrals.ReportIssueRequest
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A coroutine body a scope is launched with. */
interface ScopeBlock : suspend (CoroutineScope) -> Unit

/** Adds a referral without a job (see submitReferral(viewModel, ...)). */
open class ReferralSubmitter(
    private val viewModel: ReferralViewModel,
    private val name: String?,
    private val leadPhone: String?,
    private val aadhar: String?,
    private val latitude: Double?,
    private val longitude: Double?,
    private val button: AppCompatButton?,
    private val contactMethod: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ScopeBlock {
    override suspend fun invoke(scope: CoroutineScope) =
        submitReferral(viewModel, name, leadPhone, aadhar, latitude, longitude, button, contactMethod).invoke(scope)
}

/** Adds a referral for one job (see ReferralViewModel.submitReferral). */
open class SubmitReferral(
    private val viewModel: ReferralViewModel,
    private val name: String?,
    private val phone: String?,
    private val aadhar: String?,
    private val latitude: Double?,
    private val longitude: Double?,
    private val businessId: Int,
    private val button: AppCompatButton?,
    private val contactMethod: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ScopeBlock {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.submitReferral(name, phone, aadhar, latitude, longitude, businessId, button, contactMethod)
}

/** Assigns the point of contact executiveId to the referral workerRequestId. */
class UpdateSpoc(
    private val viewModel: ReferralViewModel,
    private val workerRequestId: Long,
    private val executiveId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ScopeBlock {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateSpoc(workerRequestId, executiveId)
}

/** Loads the referral nudge into historyState. */
class FetchReferrals(
    private val viewModel: ReferralViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ScopeBlock {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchReferrals()
}

/** Loads the report reasons into emptyState. */
class FetchReferralTypes(
    private val viewModel: ReferralViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ScopeBlock {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchReferralTypes()
}

/**
 * Reports an issue with a referral; name, contact, businessName, shifts and stage describe the
 * referral in the tracked event. It is launched as a compiled coroutine body (a function of the
 * scope and the continuation), which the launch helpers of the callers take.
 */
class ReportReferralIssue(
    private val viewModel: ReferralViewModel,
    private val button: AppCompatButton,
    private val request: ReportIssueRequest,
    private val name: String?,
    private val contact: String?,
    private val businessName: String?,
    private val shifts: Long?,
    private val stage: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : Function2<Any?, Any?, Any?> {
    suspend fun run() = viewModel.reportReferralIssue(button, request, name, contact, businessName, shifts, stage)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** Loads the points of contact of the worker's latest referral into referralStatus. */
internal fun loadSpocOptions(viewModel: ReferralViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.showLoading()
    val response = viewModel.repository.getSpocOptions()
    viewModel.handleResponse(response)
    if (response.isSuccess) {
        viewModel.referralStatus.i(ResultWrapper(response.data))
    }
}

/** Loads the new-referral form (texts and field rules) into pageState. */
internal fun loadReferralForm(viewModel: ReferralViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.showLoading()
    val response = viewModel.repository.execute<com.welrotix.smartstaffcommon.models.GeneralResponse<Any>>(FetchReferralFormCall(viewModel.repository))
    viewModel.handleResponse(response)
    if (response.isSuccess) {
        viewModel.pageState.i(ResultWrapper(response.data))
    }
}
