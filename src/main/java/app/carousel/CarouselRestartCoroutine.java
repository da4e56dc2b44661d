/*
 * Coroutine body, built by c and run through h, that replaces a carousel's auto-scroll job. It
 * cancels the job stored in the carousel's scrollJob field, then launches an AutoScrollCoroutine
 * in a newly created scope and stores the new job in the same field. The item count handed to the
 * new coroutine is null when the carousel has no items list.
 */
package app.carousel;

import J8.i0_2;
import J8.z_2;

import com.welrotix.saathi.presentation.views.carouselview.ViewPagerCarouselView;

import coroutines.CoroutineUtils;

import java.util.List;

import m8.v_2;

import s8.i_2;

import z8.p_2;

public final class CarouselRestartCoroutine extends i_2 implements p_2<Object, Object, Object> {
    public final ViewPagerCarouselView carousel;

    public CarouselRestartCoroutine(ViewPagerCarouselView viewPagerCarouselView, q8.e_2 continuation) {
        super(2, continuation);
        this.carousel = viewPagerCarouselView;
    }

    @Override
    public final q8.e_2 c(Object obj, q8.e_2 continuation) {
        return new CarouselRestartCoroutine(this.carousel, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // h builds a fresh instance with c and runs its body at once with Unit as the resumed
        // value, then returns Unit.
        CarouselRestartCoroutine carouselRestartCoroutine = (CarouselRestartCoroutine) c((z_2) obj, (q8.e_2) obj2);
        v_2 unit = v_2.a;
        carouselRestartCoroutine.r(unit);
        return unit;
    }

    // Cancels any running auto-scroll job and starts a new one
    @Override
    public final Object r(Object obj) {
        r8.a_2 coroutineSingletons = r8.a_2.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        kotlinx.coroutines.Job job = this.carousel.scrollJob;
        if (job != null) {
            job.cancel(null);
        }
        List list = this.carousel.items;
        // Keeping the new job in scrollJob lets CarouselStopCoroutine or the next restart cancel
        // it.
        this.carousel.scrollJob = CoroutineUtils.launch(CoroutineUtils.createScope(), null, 0, new AutoScrollCoroutine(this.carousel, list != null ? Integer.valueOf(list.size()) : null, null), 3);
        return v_2.a;
    }
}
