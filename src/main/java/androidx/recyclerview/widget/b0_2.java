package androidx.recyclerview.widget;

/**
 * Name the code uses for {@link RecyclerView.Adapter}, the base of its adapters; their view
 * holders are {@link E0_2}.
 */
public abstract class b0_2 extends RecyclerView.Adapter<E0_2> {
}
