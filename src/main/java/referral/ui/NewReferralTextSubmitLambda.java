/*
 * A suspend block that, when run in a coroutine scope, launches SearchDebounceJob for the fragment
 * and the edited text on the main dispatcher. The launched job is stored in the fragment's
 * searchJob field. create builds a fresh copy tied to the given scope and completion, and invoke
 * runs that copy at once.
 */
package referral.ui;

import android.text.Editable;

import com.welrotix.saathi.presentation.features.referrals.views.fragments.NewReferralFragment;

import coroutines.AsyncScope;
import coroutines.DispatcherRegistry;
import coroutines.MainThreadDispatcher;
import functions.TwoArgFunction;
import helpers.CoroutineHelpers;
import mainloader.MainDispatcherHolder;
import markers.SuspendMarker;
import resume.ResumeHandle;
import schedulers.SharedPoolDispatcher;
import suspendlambdas.SuspendBlock;
import values.UnitValue;

public final class NewReferralTextSubmitLambda extends SuspendBlock implements TwoArgFunction {
   public Object scope;
   public final NewReferralFragment fragment;
   public final Editable text;

   public NewReferralTextSubmitLambda(NewReferralFragment newReferralFragment, Editable editable, ResumeHandle completion) {
      super(2, completion);
      this.fragment = newReferralFragment;
      this.text = editable;
   }

   /**
    * Each call yields a new instance, so the value kept in the scope field belongs to that run
    * alone.
    */
   @Override
   public final ResumeHandle create(Object value, ResumeHandle completion) {
      NewReferralTextSubmitLambda lambda = new NewReferralTextSubmitLambda(this.fragment, this.text, completion);
      lambda.scope = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      NewReferralTextSubmitLambda lambda = (NewReferralTextSubmitLambda) this.create((AsyncScope) first, (ResumeHandle) second);
      UnitValue unit = UnitValue.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
      // throwOnFailure is called on the incoming result before any job is launched.
      CoroutineHelpers.throwOnFailure(result);
      AsyncScope scope = (AsyncScope) this.scope;
      SharedPoolDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
      MainThreadDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
      NewReferralFragment fragment = this.fragment;
      Editable text = this.text;
      // Each run overwrites searchJob, so the fragment keeps only the most recently launched job.
      fragment.searchJob = CoroutineHelpers.launch(scope, mainDispatcher, 0, new SearchDebounceJob(fragment, text, null), 2);
      return UnitValue.INSTANCE;
   }
}
