package paging;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The paged list adapter ({@link PagingAdapter}) under the member names the scratch-card grid
 * uses: withLoadState = withLoadStateFooter, setItemListener = addLoadStateListener.
 */
public abstract class PagingListAdapter extends PagingAdapter {
    protected PagingListAdapter(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }

    public final ConcatAdapter withLoadState(LoadStateAdapter<?> footer) {
        return withDelegate(footer);
    }

    /** listener's result is ignored, so any one-argument function over the load states fits. */
    @SuppressWarnings("unchecked")
    public final void setItemListener(Function1<? super CombinedLoadStates, ?> listener) {
        addListener((Function1<? super CombinedLoadStates, Unit>) listener);
    }
}
