package o0;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Name the code uses for {@link AccessibilityNodeInfoCompat.AccessibilityActionCompat}: an action
 * id with an optional label; e is the click action.
 */
public class c_2 extends AccessibilityNodeInfoCompat.AccessibilityActionCompat {
    public static final c_2 e = new c_2(AccessibilityNodeInfoCompat.ACTION_CLICK, null);

    public c_2(int actionId, CharSequence label) {
        super(actionId, label);
    }
}
