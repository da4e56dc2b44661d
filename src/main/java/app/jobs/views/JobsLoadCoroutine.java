/*
 * Coroutine body that starts the jobs load for JobsFragment. c creates a fresh instance and keeps
 * the object it is given as the scope; h builds one through c and runs r. r passes a new
 * HomeEntryPoint to F_2.a0 in that scope, with O8.o_2.a as dispatcher, and stores the result in
 * fragment.sessionState. JobFilterSelectionLambda later finds it there before starting another
 * load.
 */
package app.jobs.views;

import J8.I_2;
import J8.k0_2;
import J8.z_2;

import Q3.F_2;

import com.welrotix.saathi.presentation.features.jobs.views.fragments.JobsFragment;

import m8.v_2;

public final class JobsLoadCoroutine extends s8.i_2 implements z8.p_2<Object, Object, Object> {
    public final JobsFragment fragment;
    /**
     * Set only in c, so r must run on an instance made by c, as h does; a directly constructed
     * instance leaves it null.
     */
    public Object scope;

    public JobsLoadCoroutine(JobsFragment fragment, q8.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final q8.e_2 c(Object obj, q8.e_2 continuation) {
        JobsLoadCoroutine jobsLoadCoroutine = new JobsLoadCoroutine(this.fragment, continuation);
        jobsLoadCoroutine.scope = obj;
        return jobsLoadCoroutine;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        JobsLoadCoroutine jobsLoadCoroutine = (JobsLoadCoroutine) c((z_2) obj, (q8.e_2) obj2);
        v_2 unit = v_2.a;
        jobsLoadCoroutine.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        r8.a_2 coroutineSingletons = r8.a_2.COROUTINE_SUSPENDED;
        F_2.y0(obj);
        // The stored scope must be a CoroutineScope, or this cast throws ClassCastException.
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        P8.d_2 context = I_2.a;
        k0_2 dispatcher = O8.o_2.a;
        JobsFragment fragment = this.fragment;
        // Overwrites any earlier job reference; stopping the old job is left to the caller, as
        // JobFilterSelectionLambda does before starting this coroutine.
        fragment.sessionState = F_2.a0(coroutineScope, dispatcher, 0, new HomeEntryPoint(fragment, null), 2);
        return v_2.a;
    }
}
