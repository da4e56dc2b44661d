package lifecycleutils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

/**
 * A fragment's lifecycleScope, as the notifications screen uses it: its own scope whose a(block)
 * is launchWhenCreated(block).
 */
public final class LifecycleHelper {
    private LifecycleHelper() {
    }

    public static Scope getLifecycleScope(Fragment fragment) {
        return new Scope(LifecycleOwnerKt.getLifecycleScope(fragment));
    }

    /** The fragment's lifecycleScope, seen through a(block) = launchWhenCreated(block). */
    public static final class Scope extends LifecycleCoroutineScope {
        private final LifecycleCoroutineScope scope;

        Scope(LifecycleCoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public Lifecycle getLifecycle$lifecycle_common() {
            return scope.getLifecycle$lifecycle_common();
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        /** Runs block once the lifecycle is at least created. */
        @SuppressWarnings({"rawtypes", "unchecked"})
        public Job a(Function2 block) {
            return launchWhenCreated(block);
        }
    }
}
