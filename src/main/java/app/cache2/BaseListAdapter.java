package app.cache2;

import androidx.recyclerview.widget.DiffUtil;

import paging.PagingAdapter;

/**
 * Base of a list adapter fed page by page (the notifications list): the paged list adapter
 * ({@link PagingAdapter}).
 */
public abstract class BaseListAdapter extends PagingAdapter {
    protected BaseListAdapter(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }
}
