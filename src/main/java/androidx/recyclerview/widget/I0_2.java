package androidx.recyclerview.widget;

/** Name the code uses for {@link SnapHelper}: a = attachToRecyclerView. */
public abstract class I0_2 extends SnapHelper {
    public final void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
