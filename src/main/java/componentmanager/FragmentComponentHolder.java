package componentmanager;

import androidx.fragment.app.Fragment;

/**
 * Name the sign-in screens' Hilt bases use for Hilt's FragmentComponentManager: builds the
 * fragment's component from its activity's once, and finds the activity behind a wrapped context
 * (findActivity, inherited).
 */
public class FragmentComponentHolder extends managers.ComponentManager2 {
    public FragmentComponentHolder(Fragment fragment) {
        super(fragment);
    }
}
