package app.share;

import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AndroidCompatHelper {

    /** Stores the periodic flag under the {@code EXTRA_IS_PERIODIC} key. */
    public static void setPeriodicExtra(PersistableBundle bundle, boolean isPeriodic) {
        bundle.putBoolean("EXTRA_IS_PERIODIC", isPeriodic);
    }

    /** Makes accessibility services traverse {@code node} after {@code anchor}. */
    public static void linkTraversalAfter(View anchor, AccessibilityNodeInfo node) {
        // Traversal then visits node after anchor's node, whatever their order in the view tree.
        node.setTraversalAfter(anchor);
    }
}
