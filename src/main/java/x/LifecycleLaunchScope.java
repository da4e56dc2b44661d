package x;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * A lifecycle's coroutine scope (androidx.lifecycle's lifecycleScope) with kotlinx.coroutines'
 * launch extension as a member, the form the Java callers use: launch(block) starts block in this
 * scope with the default context and start.
 */
public final class LifecycleLaunchScope implements CoroutineScope {
    private final LifecycleCoroutineScope scope;

    public LifecycleLaunchScope(LifecycleCoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Job launch(Function2 block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
