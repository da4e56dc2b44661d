package coroutines;

import L0.a_2;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * Name the code uses for kotlinx.coroutines' builders ({@link Q3.F_2} holds them):
 * launch, throwOnFailure, plus / combineContexts / withDispatcher
 * (CoroutineContext.plus), createScope (CoroutineScope(context); without one, on
 * Dispatchers.Main), getMainScope (MainScope()), newJob (Job()), cancelScope (scope.cancel()).
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** launch(scope, context, start, block) with the default-argument mask ({@link Q3.F_2#a0}). */
    @SuppressWarnings("rawtypes")
    public static StandaloneJob launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return Q3.F_2.a0(scope, context, start, block, mask);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** context + other. */
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** context + other. */
    public static CoroutineContext combineContexts(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** context + other. */
    public static CoroutineContext withDispatcher(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** CoroutineScope(context). */
    public static a_2 createScope(CoroutineContext context) {
        return Q3.F_2.a(context);
    }

    /** CoroutineScope(Dispatchers.Main). */
    public static a_2 createScope() {
        return Q3.F_2.a(Dispatchers.getMain());
    }

    /** MainScope(). */
    public static a_2 getMainScope() {
        return Q3.F_2.c();
    }

    /** Job(): a new job without a parent. */
    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }

    /** scope.cancel(): cancels the scope's job and its children. */
    public static void cancelScope(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
