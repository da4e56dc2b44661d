package o1;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Name the code uses for ViewPager's {@link PagerAdapter} as a fragment pager adapter extends it:
 * a = destroyItem (for a page's fragment), b = finishUpdate, c = getCount, d = restoreState,
 * f = startUpdate.
 */
public abstract class a_2 extends PagerAdapter {
    public a_2() {
        super();
    }

    public abstract void a(int position, Fragment fragment);

    public abstract void b();

    public abstract int c();

    public abstract void d(Parcelable state, ClassLoader loader);

    public abstract void f(ViewGroup container);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a(position, (Fragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        b();
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        d(state, loader);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        f(container);
    }
}
