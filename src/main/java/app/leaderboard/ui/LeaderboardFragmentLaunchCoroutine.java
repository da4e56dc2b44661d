/*
 * Suspend lambda that launches a DelayedRefreshCoroutine for a LeaderboardFragment on the main
 * dispatcher and stores the resulting job in the fragment's referralLoader field. create makes a
 * fresh copy bound to the given scope. invoke builds that copy and runs its body at once.
 * invokeSuspend performs the launch and returns Unit without suspending itself.
 */
package app.leaderboard.ui;

import concurrency.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import com.welrotix.saathi.presentation.features.leaderboard.views.fragments.LeaderboardFragment;

public final class LeaderboardFragmentLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The coroutine scope this instance runs in. create sets it before invokeSuspend reads it.
     */
    public Object scope;
    public final LeaderboardFragment fragment;

    public LeaderboardFragmentLaunchCoroutine(LeaderboardFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call returns a new instance, so the scope is stored on the copy and this instance
        // is left unchanged.
        Continuation cont = new LeaderboardFragmentLaunchCoroutine(fragment, continuation);
        LeaderboardFragmentLaunchCoroutine self = (LeaderboardFragmentLaunchCoroutine) cont;
        self.scope = obj;
        return cont;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation cont = (Continuation) obj2;
        LeaderboardFragmentLaunchCoroutine inst = (LeaderboardFragmentLaunchCoroutine) create(scope, cont);
        Unit u = Unit.INSTANCE;
        // The body runs synchronously here, and invoke always returns Unit whatever invokeSuspend
        // gives back.
        inst.invokeSuspend(u);
        return u;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed result goes through CoroutineUtils.throwOnFailure before any work is done.
        CoroutineUtils.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        LeaderboardFragment frag = fragment;
        // Replaces the fragment's referralLoader with the new job on each run. Nothing here
        // touches the job it held before.
        frag.referralLoader = CoroutineUtils.launch(scope, mainDispatcher, 0, new DelayedRefreshCoroutine(frag, null), 2);
        Unit u = Unit.INSTANCE;
        return u;
    }
}
