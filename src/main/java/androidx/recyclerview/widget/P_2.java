package androidx.recyclerview.widget;

import android.view.View;

/**
 * Name the code uses for an R8-merged snap helper: kind 0 snaps like {@link PagerSnapHelper} (one
 * page per fling), kind 1 like {@link LinearSnapHelper}. Attaching attaches the real helper of
 * that kind, which does the snapping.
 */
public class P_2 extends I0_2 {
    public final int kind;
    private final SnapHelper helper;

    public P_2(int kind) {
        this.kind = kind;
        this.helper = kind == 0 ? new PagerSnapHelper() : new LinearSnapHelper();
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        helper.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        return helper.calculateDistanceToFinalSnap(layoutManager, targetView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return helper.findSnapView(layoutManager);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        return helper.findTargetSnapPosition(layoutManager, velocityX, velocityY);
    }
}
