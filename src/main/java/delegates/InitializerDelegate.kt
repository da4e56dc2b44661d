package delegates

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import app.paging.LoadStateFooterAdapter

/**
 * The footer of a paged list (loading, error and retry) under the name the referral list uses: it
 * shows what LoadStateFooterAdapter shows, and retry runs the given action.
 */
class InitializerDelegate(retry: Function0<*>) : LoadStateAdapter<LoadStateFooterAdapter.Holder>() {
    private val footer = LoadStateFooterAdapter(retry)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateFooterAdapter.Holder =
        footer.onCreateViewHolder(parent, loadState)

    override fun onBindViewHolder(holder: LoadStateFooterAdapter.Holder, loadState: LoadState) =
        footer.onBindViewHolder(holder, loadState)
}
