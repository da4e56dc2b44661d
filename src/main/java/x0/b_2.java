package x0;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Name the code uses for androidx's {@link ExploreByTouchHelper}: l = getVisibleVirtualViews,
 * o = onPopulateNodeForVirtualView (with the code's node-info name o0.h_2). A touch finds no
 * virtual view and no virtual action is performed unless a subclass says otherwise.
 */
public abstract class b_2 extends ExploreByTouchHelper {
    protected b_2(View host) {
        super(host);
    }

    public abstract void l(ArrayList virtualViewIds);

    public abstract void o(int virtualViewId, o0.h_2 node);

    @Override
    protected int getVirtualViewAt(float x, float y) {
        return INVALID_ID;
    }

    @Override
    protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        // ExploreByTouchHelper always hands in an ArrayList.
        l((ArrayList) virtualViewIds);
    }

    @Override
    protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        o(virtualViewId, o0.h_2.of(node));
    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
