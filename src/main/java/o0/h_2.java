package o0;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Name the code uses for {@link AccessibilityNodeInfoCompat}: a is the platform node info the
 * compat one wraps, b = addAction.
 */
public final class h_2 {
    public final AccessibilityNodeInfo a;
    public final AccessibilityNodeInfoCompat compat;

    public h_2(AccessibilityNodeInfoCompat compat) {
        this.compat = compat;
        this.a = compat.unwrap();
    }

    public static h_2 of(AccessibilityNodeInfoCompat compat) {
        return compat == null ? null : new h_2(compat);
    }

    public void b(AccessibilityNodeInfoCompat.AccessibilityActionCompat action) {
        compat.addAction(action);
    }
}
