package androidx.recyclerview.widget;

/**
 * Name the code uses for RecyclerView's FastScroller (not public), whose state the code's scroll
 * listener computes as fields: u is the list, t and s its height and width, c the minimum range
 * for a bar, v and w whether the vertical and horizontal bars are needed, n and m the vertical
 * thumb centre and length, q and p the horizontal ones, x the state (0 hidden, 1 visible,
 * 2 dragging); d(state) sets the state and redraws.
 */
public final class C_2 {
    public final RecyclerView u;
    public final int c;
    public int t;
    public int s;
    public boolean v;
    public boolean w;
    public int n;
    public int m;
    public int q;
    public int p;
    public int x;

    public C_2(RecyclerView recyclerView, int scrollbarMinimumRange) {
        this.u = recyclerView;
        this.c = scrollbarMinimumRange;
    }

    public void d(int state) {
        x = state;
        u.invalidate();
    }
}
