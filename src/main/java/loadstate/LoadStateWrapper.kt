package loadstate

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import app.paging.LoadStateFooterAdapter

/**
 * The footer of the scratch-card grid (loading, error and retry, with [retry] as the retry
 * action): the paged lists' footer, LoadStateFooterAdapter, which it hands every call to.
 */
open class LoadStateWrapper(retry: Function0<*>) : LoadStateAdapter<LoadStateFooterAdapter.Holder>() {
    private val footer = LoadStateFooterAdapter(retry)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateFooterAdapter.Holder =
        footer.onCreateViewHolder(parent, loadState)

    override fun onBindViewHolder(holder: LoadStateFooterAdapter.Holder, loadState: LoadState) =
        footer.onBindViewHolder(holder, loadState)
}
