package paging;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadStateAdapter;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Name the code uses for Paging's {@link PagingDataAdapter}, the base of its paged list adapters:
 * withDelegate = withLoadStateFooter (the footer follows the append load state), addListener =
 * addLoadStateListener.
 */
public abstract class PagingAdapter extends PagingDataAdapter<Object, RecyclerView.ViewHolder> {
    protected PagingAdapter(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }

    public final ConcatAdapter withDelegate(LoadStateAdapter<?> footer) {
        return withLoadStateFooter(footer);
    }

    public final void addListener(Function1<? super CombinedLoadStates, Unit> listener) {
        addLoadStateListener(listener);
    }
}
