/*
 * Pager adapter that makes one CarouselFragment per item and tracks pages in two position-indexed
 * lists: fragments holds live instances and savedStates holds the state of pages taken out by a.
 * instantiateItem and a queue adds and removes on one shared pending FragmentTransaction, which b
 * commits, so every change between two b calls lands together. saveState and d write both lists to
 * a Bundle and read them back so the pager can rebuild its pages.
 */
package app.carousel;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import listener.ItemClickHandler;

import com.welrotix.saathi.data.models.response.referral.CarouselData;

import java.util.ArrayList;
import java.util.List;

public final class FragmentStateAdapter extends o1.a_2 {
    public final ItemClickHandler callback;
    /**
     * True only while b commits, so a reentrant b skips the commit instead of running the same
     * transaction twice.
     */
    public boolean committing;
    /**
     * Created lazily by a or instantiateItem and cleared by b.
     */
    public FragmentTransaction currentTransaction = null;
    /**
     * Tracked so setPrimaryItem can hide the previous page's menu and a can drop a removed page.
     */
    public Fragment currentPrimaryItem = null;
    public final FragmentManager fragmentManager;
    /**
     * Stored in each page's arguments as graph_id, with null written as 0.
     */
    public final Integer cacheKey;
    public final List items;
    public final String tag;

    // Saved instance state per page position
    public final ArrayList savedStates = new ArrayList();
    // Restored fragments per page position
    public final ArrayList fragments = new ArrayList();

    /**
     * items may be null, in which case c reports zero pages.
     */
    public FragmentStateAdapter(FragmentManager fragmentManager, List items, String tag, Integer cacheKey, ItemClickHandler callback) {
        this.fragmentManager = fragmentManager;
        this.items = items;
        this.tag = tag;
        this.cacheKey = cacheKey;
        this.callback = callback;
    }

    @Override
    public final void a(int i, Fragment fragment) {
        FragmentManager manager = this.fragmentManager;
        if (this.currentTransaction == null) {
            this.currentTransaction = manager.beginTransaction();
        }
        // Pads with nulls so set(i) is in range: size 1 and i = 3 adds three nulls, giving size 4.
        while (this.savedStates.size() <= i) {
            this.savedStates.add(null);
        }
        // A fragment that was never added keeps no state, so a later instantiateItem at i builds
        // it fresh.
        this.savedStates.set(i, fragment.isAdded() ? manager.saveFragmentInstanceState(fragment) : null);
        // Needs fragments to already reach index i, as instantiateItem ensures for each page it
        // created.
        this.fragments.set(i, null);
        this.currentTransaction.remove(fragment);
        if (fragment.equals(this.currentPrimaryItem)) {
            this.currentPrimaryItem = null;
        }
    }

    @Override
    public final void b() {
        FragmentTransaction transaction = this.currentTransaction;
        if (transaction != null) {
            if (!this.committing) {
                // Commits the pending transaction immediately, allowing state loss
                try {
                    this.committing = true;
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    // The flag is reset even if the commit throws, so later b calls can still
                    // commit.
                    this.committing = false;
                }
            }
            // Cleared even when the commit was skipped, so the next a or instantiateItem begins a
            // new transaction.
            this.currentTransaction = null;
        }
    }

    @Override
    public final int c() {
        List list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void d(Parcelable parcelable, ClassLoader classLoader) {
        if (parcelable != null) {
            Bundle bundle = (Bundle) parcelable;
            // The class loader is needed to unparcel the Fragment.SavedState entries.
            bundle.setClassLoader(classLoader);
            Parcelable[] parcelableArray = bundle.getParcelableArray("states");
            this.savedStates.clear();
            this.fragments.clear();
            if (parcelableArray != null) {
                int i = 0;
                while (i < parcelableArray.length) {
                    this.savedStates.add((Fragment.SavedState) parcelableArray[i]);
                    i++;
                }
            }
            // Keys of the form "f<position>" hold the saved fragments
            for (String str : bundle.keySet()) {
                if (str.startsWith("f")) {
                    // Key "f2" gives index 2; a key starting with f but not followed by digits
                    // throws NumberFormatException.
                    int index = Integer.parseInt(str.substring(1));
                    Fragment fragment = this.fragmentManager.getFragment(bundle, str);
                    if (fragment == null) {
                        // The slot stays empty, so instantiateItem builds a new fragment at that
                        // position.
                        Log.w("FragmentStatePagerAdapt", "Bad fragment at key ".concat(str));
                    } else {
                        while (this.fragments.size() <= index) {
                            this.fragments.add(null);
                        }
                        // Restored pages start with menus hidden until setPrimaryItem picks one.
                        fragment.setMenuVisibility(false);
                        this.fragments.set(index, fragment);
                    }
                }
            }
        }
    }

    @Override
    public final void f(ViewGroup viewGroup) {
        // -1 is View.NO_ID; pages are added to the container by its id, so a pager without one
        // cannot host them.
        if (viewGroup.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    /** The page at a position: a CarouselFragment for the item there. */
    public final Fragment getItem(int position) {
        // Unlike c, this does not check for null, so items must be non-null and hold position.
        Object item = this.items.get(position);
        CarouselFragment fragment = new CarouselFragment();
        Bundle arguments = new Bundle();
        // Each item is cast to Serializable, so an item that does not implement it throws
        // ClassCastException.
        arguments.putSerializable(fragment.getCarouselDataKey(), (java.io.Serializable) item);
        arguments.putInt("graph_id", this.cacheKey != null ? this.cacheKey : 0);
        arguments.putInt("position", position);
        arguments.putString("screen_name", this.tag);
        // Items that are not CarouselData get a null youtubeId.
        arguments.putString("youtubeId", item instanceof CarouselData ? ((CarouselData) item).getVideoId() : null);
        arguments.putBoolean("referral_earned", false);
        fragment.setArguments(arguments);
        fragment.setCarouselListener(this.callback);
        return fragment;
    }

    /**
     * The fragment of a page: the one already kept for the position, else a new one (getItem) with
     * the position's saved state; it is added in the pending transaction.
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Positions past the list end count as empty: size 2 and position 4 give null.
        Fragment kept = position < this.fragments.size() ? (Fragment) this.fragments.get(position) : null;
        if (kept != null) {
            return kept;
        }
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }
        Fragment fragment = getItem(position);
        // A saved state can only be applied to a new fragment before it is added.
        if (position < this.savedStates.size()) {
            Fragment.SavedState state = (Fragment.SavedState) this.savedStates.get(position);
            if (state != null) {
                fragment.setInitialSavedState(state);
            }
        }
        // Pads like a: position 4 in a size-2 list adds three nulls.
        while (this.fragments.size() <= position) {
            this.fragments.add(null);
        }
        fragment.setMenuVisibility(false);
        this.fragments.set(position, fragment);
        // The add waits in the pending transaction until b commits it.
        this.currentTransaction.add(container.getId(), fragment);
        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A page owns a view only when that view is its fragment's root view.
        return ((Fragment) object).getView() == view;
    }

    /** The shown page's fragment becomes the primary one (its menu visible). */
    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Setting the same fragment again changes nothing; menus switch only when the page
        // changes.
        if (fragment != this.currentPrimaryItem) {
            if (this.currentPrimaryItem != null) {
                this.currentPrimaryItem.setMenuVisibility(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
            }
            this.currentPrimaryItem = fragment;
        }
    }

    /** The saved states under "states" and each kept fragment under "f" + its position (see d). */
    @Override
    public final Parcelable saveState() {
        // Stays null when there are no states and no added fragments, so saveState can return
        // null.
        Bundle state = null;
        if (!this.savedStates.isEmpty()) {
            state = new Bundle();
            Fragment.SavedState[] states = new Fragment.SavedState[this.savedStates.size()];
            this.savedStates.toArray(states);
            state.putParcelableArray("states", states);
        }
        for (int i = 0; i < this.fragments.size(); i++) {
            Fragment fragment = (Fragment) this.fragments.get(i);
            // Fragments not yet added are skipped, since putFragment needs a fragment attached to
            // this manager.
            if (fragment != null && fragment.isAdded()) {
                if (state == null) {
                    state = new Bundle();
                }
                this.fragmentManager.putFragment(state, "f" + i, fragment);
            }
        }
        return state;
    }
}
