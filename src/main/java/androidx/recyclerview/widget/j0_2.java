package androidx.recyclerview.widget;

/**
 * Name the code uses for {@link ListAdapter} as a field type (its items and holders are not typed
 * in the code).
 */
public abstract class j0_2 extends ListAdapter<Object, RecyclerView.ViewHolder> {
    protected j0_2(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }
}
