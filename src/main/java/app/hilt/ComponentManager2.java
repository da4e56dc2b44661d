package app.hilt;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Name the code uses for Hilt's FragmentComponentManager: unwrap is findActivity (the Activity
 * under the wrappers).
 */
public class ComponentManager2 extends managers.FragmentComponentManager {
    public ComponentManager2(Fragment fragment) {
        super(fragment);
    }

    /** findActivity(context). */
    public static Context unwrap(Context context) {
        return findActivity(context);
    }
}
