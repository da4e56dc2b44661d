package app.pager;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** A ViewPager2 adapter whose pages are fragments of the given activity (FragmentStateAdapter). */
public abstract class ActivityPagerAdapter extends FragmentStateAdapter {
    protected ActivityPagerAdapter(Activity activity) {
        super((FragmentActivity) activity);
    }
}
