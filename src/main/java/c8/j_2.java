package c8;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import dagger.hilt.internal.Preconditions;

/**
 * Name the code uses for Hilt's FragmentContextWrapper (its constructors are not public): the
 * context a Hilt fragment hands out, bound to the fragment, whose layout inflater is cloned into
 * it. The fragment and inflaters are dropped when the fragment is destroyed.
 */
public final class j_2 extends ContextWrapper {
    private Fragment fragment;
    private LayoutInflater baseInflater;
    private LayoutInflater inflater;

    public j_2(Context base, Fragment fragment) {
        super(Preconditions.checkNotNull(base));
        this.baseInflater = null;
        this.fragment = Preconditions.checkNotNull(fragment);
        observe(fragment);
    }

    public j_2(LayoutInflater baseInflater, Fragment fragment) {
        super(Preconditions.checkNotNull(Preconditions.checkNotNull(baseInflater).getContext()));
        this.baseInflater = baseInflater;
        this.fragment = Preconditions.checkNotNull(fragment);
        observe(fragment);
    }

    private void observe(Fragment owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                this.fragment = null;
                this.baseInflater = null;
                this.inflater = null;
            }
        });
    }

    Fragment getFragment() {
        Preconditions.checkNotNull(fragment, "The fragment has already been destroyed.");
        return fragment;
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            }
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }
}
