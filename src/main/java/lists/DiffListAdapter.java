package lists;

import androidx.recyclerview.widget.DiffUtil;

/** The paged list adapter (app.cache2.DiffListAdapter) under the name the contact list uses. */
public abstract class DiffListAdapter extends app.cache2.DiffListAdapter {
    protected DiffListAdapter(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }
}
