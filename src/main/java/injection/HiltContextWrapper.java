package injection;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Name the code uses for Hilt's FragmentContextWrapper, the context of a Hilt fragment (its
 * constructor is not public): a context wrapper over the one Hilt makes
 * ({@link FragmentComponentManager#createContextWrapper}), so lookups reach the fragment's.
 */
public class HiltContextWrapper extends android.content.ContextWrapper {
    public HiltContextWrapper(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public HiltContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
