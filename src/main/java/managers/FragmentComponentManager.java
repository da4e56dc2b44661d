package managers;

import androidx.fragment.app.Fragment;

/** Name the code uses for Hilt's FragmentComponentManager (findActivity is inherited). */
public class FragmentComponentManager extends dagger.hilt.android.internal.managers.FragmentComponentManager {
    public FragmentComponentManager(Fragment fragment) {
        super(fragment);
    }
}
