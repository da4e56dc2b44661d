package referraltasks

/*
 * The new-referral screen's request blocks under the names it launches them by: the form loader,
 * and the referral submitters the location callback starts once the location is known.
 */

import androidx.appcompat.widget.AppCompatButton
import app.referrals.ReferralSubmitter
import app.referrals.ScopeBlock
import app.referrals.SubmitReferral
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
import kotlinx.coroutines.CoroutineScope

/** Loads the new-referral form's texts and field rules into pageState. */
class ReferralPageLoader(
    private val viewModel: ReferralViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ScopeBlock {
    override suspend fun invoke(scope: CoroutineScope) = app.referrals.loadReferralForm(viewModel).invoke(scope)
}

/** Adds a referral without a job, with the location found for it (see ReferralSubmitter). */
class AddReferralTask(
    viewModel: ReferralViewModel,
    name: String?,
    phone: String?,
    aadhar: String?,
    latitude: Double?,
    longitude: Double?,
    button: AppCompatButton?,
    contactMethod: String?,
    completion: Any?,
) : ReferralSubmitter(viewModel, name, phone, aadhar, latitude, longitude, button, contactMethod, completion)

/** Adds a referral for the job jobId, with the location found for it (see SubmitReferral). */
class AddJobReferralTask(
    viewModel: ReferralViewModel,
    name: String?,
    phone: String?,
    aadhar: String?,
    latitude: Double?,
    longitude: Double?,
    jobId: Int,
    button: AppCompatButton?,
    contactMethod: String?,
    completion: Any?,
) : SubmitReferral(viewModel, name, phone, aadhar, latitude, longitude, jobId, button, contactMethod, completion)
