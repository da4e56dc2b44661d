package componentmanager;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Name the sign-in screens' Hilt bases use for Hilt's fragment context wrapper: the wrapper of
 * managers.FragmentContextWrapper, so services, the inflater and the activity lookup go through the
 * fragment's component.
 */
public class ComponentContextWrapper extends managers.FragmentContextWrapper {
    public ComponentContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public ComponentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
