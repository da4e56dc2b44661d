package managers;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Name the code uses for Hilt's ViewComponentManager.FragmentContextWrapper, whose constructors
 * the library keeps to itself: this wrapper's base is the FragmentContextWrapper that
 * FragmentComponentManager.createContextWrapper makes, so services, the inflater and the Activity
 * lookup go through it. The other names of this wrapper extend this class.
 */
public class ComponentContextWrapper extends android.content.ContextWrapper {
    public ComponentContextWrapper(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public ComponentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
