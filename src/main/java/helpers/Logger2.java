package helpers;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.mixpanel.android.util.MPLog;

/**
 * Name the code uses for Mixpanel's {@link MPLog} (warn = MPLog.w) and for the lifecycleScope
 * of a LifecycleOwner.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static void warn(String tag, String message) {
        MPLog.w(tag, message);
    }
}
