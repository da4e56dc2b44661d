package app.adapters;

import androidx.recyclerview.widget.y_2;

/**
 * The shared item diff under the name MultiViewAdapter uses: the type picks the item kind exactly
 * as in {@link ItemDiffCallback}, which does the comparing.
 */
public final class DiffCallback extends y_2 {
    private final ItemDiffCallback callback;

    public DiffCallback(int type) {
        this.callback = new ItemDiffCallback(type);
    }

    @Override
    public boolean a(Object oldItem, Object newItem) {
        return callback.a(oldItem, newItem);
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        return callback.b(oldItem, newItem);
    }

    @Override
    public Object d(Object oldItem, Object newItem) {
        return callback.d(oldItem, newItem);
    }
}
