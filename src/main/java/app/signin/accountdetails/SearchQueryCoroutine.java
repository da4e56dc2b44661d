/*
 * Coroutine body started for each change to the search text. When run, it launches a
 * DelayedSearchJob for its query on the main dispatcher inside the scope it receives. It stores
 * that job in the fragment's inputHandler, which is the field SearchQueryListener cancels on the
 * next keystroke. The body never suspends, so it finishes in a single step.
 */
package app.signin.accountdetails;

import com.welrotix.saathi.presentation.features.sign_in.views.fragments.AccountDetailsStepOneFragment;

import coroutines.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class SearchQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope receiver passed to create; invokeSuspend reads it back as the scope
     * to launch into.
     */
    public Object result;
    public final AccountDetailsStepOneFragment fragment;
    public final String query;

    public SearchQueryCoroutine(AccountDetailsStepOneFragment accountDetailsStepOneFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.fragment = accountDetailsStepOneFragment;
        this.query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchQueryCoroutine searchQueryCoroutine = new SearchQueryCoroutine(this.fragment, this.query, continuation);
        searchQueryCoroutine.result = obj;
        return searchQueryCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the whole body at once and returns Unit, because invokeSuspend never returns the
        // suspended marker.
        SearchQueryCoroutine searchQueryCoroutine = (SearchQueryCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        searchQueryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        AccountDetailsStepOneFragment accountDetailsStepOneFragment = this.fragment;
        // Replacing inputHandler here, not in the listener, means the field always points at the
        // newest search job.
        accountDetailsStepOneFragment.inputHandler = CoroutineUtils.launch(coroutineScope, mainDispatcher, 0, new DelayedSearchJob(accountDetailsStepOneFragment, this.query, null), 2);
        return Unit.INSTANCE;
    }
}
