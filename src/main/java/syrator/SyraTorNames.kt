package syrator

import androidx.lifecycle.N_2
import com.welrotix.saathi.presentation.features.advance_salary.viewmodels.SyraTorViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

/*
 * The advance salary view model's streams under the names this package's requests write them by.
 */

/** The outcome of an advance request (AdvanceResponse): the error stream the screens observe. */
@Suppress("UNCHECKED_CAST")
val SyraTorViewModel._error: N_2<Any?>
    get() = error as N_2<Any?>

/** What can be taken (SyraTorAvailabilityDetails): advanceStatus. */
@Suppress("UNCHECKED_CAST")
val SyraTorViewModel._loading: N_2<Any?>
    get() = advanceStatus as N_2<Any?>

/** Whether the call succeeded (status 200, 201 or 202). */
val GeneralResponse<*>.isSuccess: Boolean
    get() = isSuccess()
