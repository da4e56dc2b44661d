package app.carousel;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import callbacks.AdapterCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a saved state and a restored fragment per page position. Removals from a() are batched
 * into one transaction that b() commits.
 */
public final class FragmentStateAdapter extends o1.a_2 {
    public final AdapterCallback callback;
    public boolean committing;
    public BackStackRecord currentTransaction = null;
    public Fragment currentPrimaryItem = null;
    public final FragmentManager fragmentManager;
    public final Integer cacheKey;
    public final List items;
    public final String tag;

    // Saved instance state per page position
    public final ArrayList savedStates = new ArrayList();
    // Restored fragments per page position
    public final ArrayList fragments = new ArrayList();

    public FragmentStateAdapter(FragmentManager fragmentManager, List items, String tag, Integer cacheKey, AdapterCallback callback) {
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
            this.currentTransaction = new BackStackRecord(manager);
        }
        // Pads with nulls so set(i) works for a position beyond the current size.
        while (this.savedStates.size() <= i) {
            this.savedStates.add(null);
        }
        // Only an added fragment has state to save; any other stores null for its position.
        this.savedStates.set(i, fragment.isAdded() ? manager.saveFragmentInstanceState(fragment) : null);
        this.fragments.set(i, null);
        this.currentTransaction.remove(fragment);
        // Drops the primary reference so it never points at a removed fragment.
        if (fragment.equals(this.currentPrimaryItem)) {
            this.currentPrimaryItem = null;
        }
    }

    @Override
    public final void b() {
        BackStackRecord transaction = this.currentTransaction;
        if (transaction != null) {
            // The flag blocks a re-entrant commit, and finally clears it even when the commit
            // throws.
            if (!this.committing) {
                // Commits the pending transaction immediately, allowing state loss
                try {
                    this.committing = true;
                    // A transaction already marked for the back stack cannot be committed this
                    // way.
                    if (transaction.mAddToBackStack) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.mAllowAddToBackStack = false;
                    transaction.mManager.execSingleAction(transaction, true);
                } finally {
                    this.committing = false;
                }
            }
            // Cleared even when a nested call skips the commit, so the next a() starts a fresh
            // transaction.
            this.currentTransaction = null;
        }
    }

    @Override
    public final int c() {
        List list = this.items;
        // A null item list counts as zero pages.
        return list != null ? list.size() : 0;
    }

    @Override
    public final void d(Parcelable parcelable, ClassLoader classLoader) {
        if (parcelable != null) {
            Bundle bundle = (Bundle) parcelable;
            // Set before reading the array so the saved states can be unparcelled.
            bundle.setClassLoader(classLoader);
            Parcelable[] parcelableArray = bundle.getParcelableArray("states");
            // A non-null bundle replaces all earlier state; a null one leaves it unchanged.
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
                    // Key "f3" restores position 3. The text after "f" must parse as an int.
                    int index = Integer.parseInt(str.substring(1));
                    Fragment fragment = this.fragmentManager.getFragment(bundle, str);
                    // A missing fragment is logged, and its position is left empty.
                    if (fragment == null) {
                        Log.w("FragmentStatePagerAdapt", "Bad fragment at key ".concat(str));
                    } else {
                        while (this.fragments.size() <= index) {
                            this.fragments.add(null);
                        }
                        // Restored fragments start with their menu hidden.
                        fragment.setMenuVisibility(false);
                        this.fragments.set(index, fragment);
                    }
                }
            }
        }
    }

    @Override
    public final void f(ViewGroup viewGroup) {
        // -1 is View.NO_ID; the pager must have a real id.
        if (viewGroup.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
