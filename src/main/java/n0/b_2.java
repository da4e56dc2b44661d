package n0;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Name the code uses for AndroidX's {@link AccessibilityDelegateCompat}: a is the platform's
 * default delegate, d is onInitializeAccessibilityNodeInfo and g is performAccessibilityAction
 * (their defaults do what the library's do).
 */
public class b_2 extends AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate a = new View.AccessibilityDelegate();

    public void d(View host, o0.h_2 info) {
        super.onInitializeAccessibilityNodeInfo(host, info.compat);
    }

    public boolean g(View host, int actionId, Bundle arguments) {
        return super.performAccessibilityAction(host, actionId, arguments);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        d(host, new o0.h_2(info));
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        return g(host, action, args);
    }
}
