package app.cache2;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import paging.PagingAdapter;

/**
 * A paged list adapter (Paging's PagingDataAdapter, see paging.PagingAdapter) with the short names
 * the code calls: g = withLoadStateFooter, a = addLoadStateListener.
 */
public abstract class DiffListAdapter extends PagingAdapter {
    protected DiffListAdapter(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }

    public final ConcatAdapter g(LoadStateAdapter<?> footer) {
        return withLoadStateFooter(footer);
    }

    public final void a(Function1<? super CombinedLoadStates, Unit> listener) {
        addLoadStateListener(listener);
    }
}
