package x;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.mixpanel.android.util.MPLog;

/**
 * Name the code uses for an R8-merged helper: warn and log are Mixpanel's MPLog.w,
 * lifecycleScopeOf is androidx.lifecycle's lifecycleScope.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void warn(String tag, String message) {
        MPLog.w(tag, message);
    }

    public static void log(String tag, String message) {
        MPLog.w(tag, message);
    }

    public static LifecycleLaunchScope lifecycleScopeOf(LifecycleOwner owner) {
        return new LifecycleLaunchScope(LifecycleOwnerKt.getLifecycleScope(owner));
    }
}
