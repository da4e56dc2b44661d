package app.presentation.callbacks

import androidx.paging.CombinedLoadStates

/**
 * Listener of a paged list's load states: the response dispatcher's load-state branch for the
 * screen (kind; 19 the referral transaction history) shows the list, the empty text or the error.
 */
class LoadStateHandler(owner: Any?, kind: Int) : (CombinedLoadStates) -> Unit {
    private val handler = ResponseHandler(owner, kind)

    override fun invoke(loadStates: CombinedLoadStates) {
        handler.onLoadStateChanged(loadStates)
    }
}
