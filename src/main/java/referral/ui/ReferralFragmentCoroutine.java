/*
 * Coroutine body that, run in a scope, starts a ReferralDelayedLoader on the IO dispatcher and
 * gives the launch result to the referral fragment. create builds a fresh instance holding the
 * scope, invoke runs that instance at once, and invokeSuspend does the launch without suspending.
 */
package referral.ui;

import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralFragment;

import continuations.Continuation;
import core.Unit;
import coroutines.CoroutineDispatcher;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineScope;
import coroutineutil.CoroutineUtils;
import dispatchers.IoDispatcher;
import functions.Function2;
import scheduling.CoroutineContext;
import suspendlambdas.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReferralFragmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scopeValue;
    public final ReferralFragment fragment;

    public ReferralFragmentCoroutine(ReferralFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReferralFragmentCoroutine coroutine = (ReferralFragmentCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is dropped and Unit returned, which holds because the body
        // never suspends.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ReferralFragmentCoroutine coroutine = new ReferralFragmentCoroutine(fragment, completion);
        coroutine.scopeValue = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown before anything is launched.
        CoroutineUtils.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scopeValue;
        CoroutineContext context = CoroutineDispatchers.defaultDispatcher;
        CoroutineDispatcher dispatcher = IoDispatcher.dispatcher;
        ReferralFragment fragment = this.fragment;
        // The fragment keeps the launch result through setPendingAction; this body returns without
        // waiting for the loader.
        fragment.setPendingAction(CoroutineUtils.launch(scope, dispatcher, 0, new ReferralDelayedLoader(fragment, null), 2));
        return Unit.INSTANCE;
    }
}
