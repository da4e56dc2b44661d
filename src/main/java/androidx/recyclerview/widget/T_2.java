package androidx.recyclerview.widget;

/**
 * Name the code uses for RecyclerView's NestedAdapterWrapper (not public), one child adapter of a
 * concat adapter: c is the child, e its item count, kept up to date from the child's change
 * notifications. The owner gets those notifications when it is a {@link Callback}.
 */
public final class T_2 {
    public final RecyclerView.Adapter c;
    public final Object callback;
    public final X0_2 viewTypeStorage;
    public final M0_2.Lookup stableIdLookup;
    public int e;

    @SuppressWarnings("unchecked")
    public T_2(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, Object callback, X0_2 viewTypeStorage,
            M0_2.Lookup stableIdLookup) {
        this.c = adapter;
        this.callback = callback;
        this.viewTypeStorage = viewTypeStorage;
        this.stableIdLookup = stableIdLookup;
        this.e = adapter.getItemCount();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                e = c.getItemCount();
                if (T_2.this.callback instanceof Callback) {
                    ((Callback) T_2.this.callback).onChanged(T_2.this);
                }
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                if (T_2.this.callback instanceof Callback) {
                    ((Callback) T_2.this.callback).onItemRangeChanged(T_2.this, positionStart, itemCount);
                }
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                e += itemCount;
                if (T_2.this.callback instanceof Callback) {
                    ((Callback) T_2.this.callback).onItemRangeInserted(T_2.this, positionStart, itemCount);
                }
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                e -= itemCount;
                if (T_2.this.callback instanceof Callback) {
                    ((Callback) T_2.this.callback).onItemRangeRemoved(T_2.this, positionStart, itemCount);
                }
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                if (T_2.this.callback instanceof Callback) {
                    ((Callback) T_2.this.callback).onItemRangeMoved(T_2.this, fromPosition, toPosition);
                }
            }
        });
    }

    /** NestedAdapterWrapper.Callback: the owner of the wrappers. */
    public interface Callback {
        void onChanged(T_2 wrapper);

        void onItemRangeChanged(T_2 wrapper, int positionStart, int itemCount);

        void onItemRangeInserted(T_2 wrapper, int positionStart, int itemCount);

        void onItemRangeRemoved(T_2 wrapper, int positionStart, int itemCount);

        void onItemRangeMoved(T_2 wrapper, int fromPosition, int toPosition);
    }
}
