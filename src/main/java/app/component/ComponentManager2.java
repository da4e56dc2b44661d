package app.component;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Name the code uses for Hilt's {@link FragmentComponentManager}, the component holder of a Hilt
 * fragment; c0 = generatedComponent, b = findActivity (the activity under a context's wrappers).
 */
public class ComponentManager2 extends FragmentComponentManager {
    public ComponentManager2(Fragment fragment) {
        super(fragment);
    }

    public final Object c0() {
        return generatedComponent();
    }

    public static Context b(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
