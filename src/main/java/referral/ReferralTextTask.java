package referral;

import android.text.Editable;

import com.welrotix.saathi.presentation.features.referrals.views.fragments.NewReferralFragment;

import referral.ui.NewReferralTextSubmitLambda;
import resume.ResumeHandle;
import suspendlambdas.SuspendBlock;

/**
 * The new-referral contact search started by typing: the coroutine it starts is
 * NewReferralTextSubmitLambda, which runs the debounced search for the typed text.
 */
public final class ReferralTextTask extends SuspendBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NewReferralFragment fragment;
    public final Editable text;

    public ReferralTextTask(NewReferralFragment fragment, Editable text, ResumeHandle completion) {
        super(2, completion);
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public ResumeHandle create(Object value, ResumeHandle completion) {
        return new NewReferralTextSubmitLambda(fragment, text, null).create(value, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((NewReferralTextSubmitLambda) create(scope, ResumeHandle.of((kotlin.coroutines.Continuation<?>) completion)))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /** Never runs: the coroutine started from this task is the one create gives. */
    @Override
    protected Object invokeSuspend(Object result) {
        throw new IllegalStateException("ReferralTextTask runs as the NewReferralTextSubmitLambda it creates");
    }
}
