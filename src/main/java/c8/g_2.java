package c8;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Name the code uses for Hilt's {@link FragmentComponentManager}: c0 = generatedComponent (the
 * fragment's component, built through the host activity's component), b = findActivity.
 */
public final class g_2 extends FragmentComponentManager {
    public g_2(Fragment fragment) {
        super(fragment);
    }

    public Object c0() {
        return generatedComponent();
    }

    public static Context b(Context context) {
        return findActivity(context);
    }
}
