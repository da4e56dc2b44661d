package app.di.runtime;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Name the code uses for Hilt's {@link FragmentComponentManager}, the component holder of a Hilt
 * fragment; unwrapActivity = findActivity (the activity under a context's wrappers).
 */
public class ComponentManager2 extends FragmentComponentManager {
    public ComponentManager2(Fragment fragment) {
        super(fragment);
    }

    public static Context unwrapActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
