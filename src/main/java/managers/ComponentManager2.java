package managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Another name the code uses for Hilt's FragmentComponentManager: findActivity is inherited,
 * findBaseContext is the same lookup (the Activity under the wrappers).
 */
public class ComponentManager2 extends FragmentComponentManager {
    public ComponentManager2(Fragment fragment) {
        super(fragment);
    }

    /** findActivity(context). */
    public static Context findBaseContext(Context context) {
        return findActivity(context);
    }
}
