package androidx.recyclerview.widget;

/**
 * Name the code uses for {@link DiffUtil.ItemCallback}: subclasses give a = areContentsTheSame,
 * b = areItemsTheSame and may give d = getChangePayload (none by default).
 */
public abstract class y_2 extends DiffUtil.ItemCallback<Object> {
    public abstract boolean a(Object oldItem, Object newItem);

    public abstract boolean b(Object oldItem, Object newItem);

    public Object d(Object oldItem, Object newItem) {
        return null;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return a(oldItem, newItem);
    }

    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        return d(oldItem, newItem);
    }
}
