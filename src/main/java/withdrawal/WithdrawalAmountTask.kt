package withdrawal

import android.text.Editable
import app.withdrawal.ui.AmountEnteredTracker
import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalFragment
import coroutines.StandaloneJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The amount the worker types on the withdrawal screen: once the typing pauses, the amount is
 * calculated (AmountEnteredTracker). The pending calculation is kept in the fragment, so the next
 * keystroke cancels it.
 */
class WithdrawalAmountTask(
    private val fragment: WithdrawalFragment,
    private val amount: Editable?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.pendingRequest = StandaloneJob.of(scope.launch(Dispatchers.Main) { AmountEnteredTracker(fragment, amount).track() })
    }
}
