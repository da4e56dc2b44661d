package referral.ui

/*
 * What the referral handlers of this package read from their screens under their own names: the
 * landing screen's view model and navigation arguments, the new-referral screen's arguments, the
 * list's no-items text, and launching a compiled coroutine body once the screen is created.
 */

import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import app.ui.binding.PageLayoutBinding
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
import com.welrotix.saathi.presentation.features.referrals.views.fragments.NewReferralFragment
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralFragment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

fun ReferralFragment.getViewModel(): ReferralViewModel = viewModel

/** The landing screen's navigation arguments: screenName (the deep-link screen) and index (the job). */
fun ReferralFragment.getTutorialViewModel(): ReferralFragmentArgs = args

/** The filter key whose referrals the landing screen lists. */
val ReferralFragment.referralListTag: String?
    get() = pendingTag

fun NewReferralFragment.getArgs(): NewReferralFragmentArgs = args

/** The referral list's header text, which says when there is nothing to list. */
val PageLayoutBinding.noItemsTv: TextView
    get() = firstView as TextView

/**
 * Runs a compiled coroutine body (a function of the scope and the continuation, such as
 * TrackPropertiesCoroutine) once the lifecycle is at least created.
 */
@Suppress("DEPRECATION")
fun LifecycleCoroutineScope.launchWhenCreated(block: Function2<Any?, Any?, Any?>): Job = launchWhenCreated {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(this, continuation) }
}
