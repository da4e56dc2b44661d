/*
 * Coroutine body that launches an AmountEnteredTracker for the withdrawal fragment and the edited
 * amount text on the main dispatcher. create records the scope it is started in. invokeSuspend
 * then uses that scope as the parent of the new job and returns Unit without waiting for the job
 * to finish.
 */
package app.withdrawal.ui;

import android.text.Editable;

import app.coroutines.CoroutineUtils;

import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class AmountInputCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; an instance built straight from the constructor has a null scope here.
     */
    public Object scope;
    public final Editable editable;
    public final WithdrawalFragment fragment;
    
    public AmountInputCoroutine(final WithdrawalFragment fragment, final Editable editable, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.editable = editable;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        AmountInputCoroutine coroutine = new AmountInputCoroutine(fragment, editable, continuation);
        coroutine.scope = o;
        return coroutine;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((AmountInputCoroutine)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(o);
        final CoroutineScope scope = (CoroutineScope)this.scope;
        final MainCoroutineDispatcher main = Dispatchers.getMain();
        final WithdrawalFragment fragment = this.fragment;
        final Editable editable = this.editable;
        // The handle that launch returns is stored on the fragment as pendingRequest. This
        // overwrites any earlier value; nothing is cancelled at this point.
        fragment.pendingRequest = CoroutineUtils.launch(scope, main, 0, new AmountEnteredTracker(fragment, editable, null), 2);
        return Unit.INSTANCE;
    }
}
