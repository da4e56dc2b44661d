package injection;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Name the code uses for Hilt's {@link FragmentComponentManager}, the component holder of a Hilt
 * fragment, with findActivity (the activity under a context's wrappers).
 */
public class ComponentManager extends FragmentComponentManager {
    public ComponentManager(Fragment fragment) {
        super(fragment);
    }
}
