/*
 * Coroutine body that calls onDetachedFromWindow on the jobs fragment's city filter layout and
 * then on its job filter layout. c makes a fresh instance for a new continuation, and h builds one
 * that way and runs its r at once. r has no suspension point: it makes both calls and returns in
 * one step.
 */
package app.jobs.views;

import J8.z_2;

import Q3.F_2;

import com.welrotix.saathi.presentation.features.jobs.views.fragments.JobsFragment;

import m8.v_2;

public final class JobsDetachCoroutine extends s8.i_2 implements z8.p_2<Object, Object, Object> {
    public final JobsFragment fragment;

    public JobsDetachCoroutine(JobsFragment fragment, q8.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final q8.e_2 c(Object obj, q8.e_2 continuation) {
        return new JobsDetachCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        JobsDetachCoroutine jobsDetachCoroutine = (JobsDetachCoroutine) c((z_2) obj, (q8.e_2) obj2);
        v_2 unit = v_2.a;
        jobsDetachCoroutine.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        r8.a_2 coroutineSingletons = r8.a_2.COROUTINE_SUSPENDED;
        F_2.y0(obj);
        // getBinding() is read once for each layout, and the city layout is detached before the
        // job layout.
        this.fragment.getBinding().cityFilterLayout.onDetachedFromWindow();
        this.fragment.getBinding().jobFilterLayout.onDetachedFromWindow();
        return v_2.a;
    }
}
