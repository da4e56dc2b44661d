/*
 * Page listener for a ViewPagerCarouselView that reacts only to page selection in b; the callbacks
 * a and c are empty. It reads the carousel's imageViews and textViews lists by the same index, so
 * the two lists must stay aligned page for page.
 */
package app.carousel;

import android.widget.ImageView;
import android.widget.TextView;

import com.welrotix.saathi.presentation.views.carouselview.ViewPagerCarouselView;

import java.util.ArrayList;

public final class CarouselPageListener implements o1.f_2 {
    public final ViewPagerCarouselView carousel;

    public CarouselPageListener(ViewPagerCarouselView viewPagerCarouselView) {
        this.carousel = viewPagerCarouselView;
    }

    @Override
    public final void a(int i) {
    }

    @Override
    public final void c(int i, float f) {
    }

    // Shows the text for the selected page and the image for all other pages
    @Override
    public final void b(int i) {
        ArrayList arrayList = this.carousel.imageViews;
        j4.a_2.k(arrayList);
        // The loop runs over imageViews' size, so textViews needs at least that many entries or
        // get throws IndexOutOfBoundsException.
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            if (index == i) {
                ArrayList arrayList2 = this.carousel.imageViews;
                j4.a_2.k(arrayList2);
                ((ImageView) arrayList2.get(i)).setVisibility(8);
                ArrayList arrayList3 = this.carousel.textViews;
                j4.a_2.k(arrayList3);
                ((TextView) arrayList3.get(i)).setVisibility(0);
            } else {
                ArrayList arrayList4 = this.carousel.imageViews;
                j4.a_2.k(arrayList4);
                ((ImageView) arrayList4.get(index)).setVisibility(0);
                ArrayList arrayList5 = this.carousel.textViews;
                j4.a_2.k(arrayList5);
                ((TextView) arrayList5.get(index)).setVisibility(8);
            }
        }
    }
}
