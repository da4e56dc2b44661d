package T0;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.E0_2;

import kotlinx.coroutines.Dispatchers;

/**
 * Name the code uses for Paging's {@link PagingDataAdapter} (rows held in the code's view holder
 * type, {@link E0_2}): diffs on the default dispatcher and updates on the main thread, as the
 * library's defaults do; b = getItem.
 */
public abstract class f1_2 extends PagingDataAdapter<Object, E0_2> {
    @SuppressWarnings("unchecked")
    public f1_2(DiffUtil.ItemCallback diffCallback) {
        super((DiffUtil.ItemCallback<Object>) diffCallback, Dispatchers.getMain(), Dispatchers.getDefault());
    }

    /** getItem(position). */
    public final Object b(int position) {
        return getItem(position);
    }
}
