/*
 * Coroutine body for SplashActivity that moves the navigation host on from the splash screen.
 * invoke builds a fresh copy through create and runs invokeSuspend on it directly. That body has
 * no suspension point, so it finishes in one pass and returns Unit. It first tries to navigate to
 * the phone screen; if that throws, it inflates the app navigation graph and installs it on the
 * controller instead. The activity's navHostFragment must be set before the coroutine runs, or an
 * uninitialized-property exception is thrown.
 */
package app.navigation3;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import app.common.Checks;
import app.coroutines.CoroutineUtils;

import com.welrotix.saathi.R;
import com.welrotix.saathi.presentation.activities.SplashActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SplashNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;
    
    public SplashNavigationCoroutine(final SplashActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }
    
    @Override
    public final Continuation<Unit> create(Object o, final Continuation<?> continuation) {
        // Each run gets its own instance bound to the same activity; the first argument is not
        // kept.
        return (Continuation) new SplashNavigationCoroutine(activity, (Continuation)continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SplashNavigationCoroutine)(Continuation)create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(o);
        final SplashActivity activity = this.activity;
        final NavHostFragment navHostFragment = activity.navHostFragment;
        if (navHostFragment == null) {
            Checks.throwUninitializedPropertyAccessException("navHostFragment");
            throw null;
        }
        final NavController navController = navHostFragment.getNavController();
        // Any Throwable, not only a navigation error, sends control to the fallback below.
        try {
            navController.navigate(R.id.phoneFragment);
        }
        catch (Throwable t) {
            // Navigation failed: inflate the graph and set it on the controller
            final NavHostFragment navHostFragment2 = activity.navHostFragment;
            if (navHostFragment2 == null) {
                Checks.throwUninitializedPropertyAccessException("navHostFragment");
                throw null;
            }
            final NavGraph graph = navHostFragment2.getNavController().getNavInflater().inflate(R.navigation.app_navigation);
            final NavHostFragment navHostFragment3 = activity.navHostFragment;
            if (navHostFragment3 == null) {
                Checks.throwUninitializedPropertyAccessException("navHostFragment");
                throw null;
            }
            // Setting the graph with no start arguments leaves the controller on that graph's own
            // start destination rather than the phone screen.
            navHostFragment3.getNavController().setGraph(graph, null);
        }
        return Unit.INSTANCE;
    }
}
