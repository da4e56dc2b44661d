/*
 * Coroutine body that stops a carousel's auto-scroll without starting a new one; h builds a fresh
 * instance through c and runs r at once with Unit, returning Unit.
 */
package app.carousel;

import J8.i0_2;
import J8.z_2;

import com.welrotix.saathi.presentation.views.carouselview.ViewPagerCarouselView;

import coroutines.CoroutineUtils;

import m8.v_2;

import s8.i_2;

import z8.p_2;

public final class CarouselStopCoroutine extends i_2 implements p_2<Object, Object, Object> {
    public final ViewPagerCarouselView carousel;

    public CarouselStopCoroutine(ViewPagerCarouselView viewPagerCarouselView, q8.e_2 continuation) {
        super(2, continuation);
        this.carousel = viewPagerCarouselView;
    }

    @Override
    public final q8.e_2 c(Object obj, q8.e_2 continuation) {
        return new CarouselStopCoroutine(this.carousel, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        CarouselStopCoroutine carouselStopCoroutine = (CarouselStopCoroutine) c((z_2) obj, (q8.e_2) obj2);
        v_2 unit = v_2.a;
        carouselStopCoroutine.r(unit);
        return unit;
    }

    // Cancels the running auto-scroll job, if any
    @Override
    public final Object r(Object obj) {
        r8.a_2 coroutineSingletons = r8.a_2.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // The field still holds the job after cancelling, so a later CarouselRestartCoroutine
        // cancels it again before launching a new one; cancelling a finished or cancelled Job has
        // no effect.
        kotlinx.coroutines.Job job = this.carousel.scrollJob;
        if (job != null) {
            job.cancel(null);
        }
        return v_2.a;
    }
}
