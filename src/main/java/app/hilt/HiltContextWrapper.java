package app.hilt;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** Another name the code uses for Hilt's FragmentContextWrapper ({@link managers.ComponentContextWrapper}). */
public class HiltContextWrapper extends managers.ComponentContextWrapper {
    public HiltContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public HiltContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
