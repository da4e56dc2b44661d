package logging;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.mixpanel.android.util.MPLog;

import kotlin.jvm.functions.Function2;

/**
 * Name the code uses for an R8-merged helper: Mixpanel's {@link MPLog} (error, warn, info) and
 * forFragment, a fragment's lifecycleScope on which launch starts a block.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void error(String tag, String message) {
        MPLog.e(tag, message);
    }

    public static void warn(String tag, String message) {
        MPLog.w(tag, message);
    }

    public static void info(String tag, String message) {
        MPLog.i(tag, message);
    }

    public static FragmentScope forFragment(Fragment fragment) {
        return new FragmentScope(LifecycleOwnerKt.getLifecycleScope(fragment));
    }

    /** A fragment's lifecycleScope; launch(block) = scope.launch { block } with the defaults. */
    public static final class FragmentScope {
        public final LifecycleCoroutineScope scope;

        FragmentScope(LifecycleCoroutineScope scope) {
            this.scope = scope;
        }

        @SuppressWarnings("rawtypes")
        public J8.p0_2 launch(Function2 block) {
            return Q3.F_2.a0(scope, null, 0, block, 3);
        }
    }
}
