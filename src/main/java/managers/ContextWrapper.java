package managers;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** Another name the code uses for Hilt's FragmentContextWrapper ({@link managers.ComponentContextWrapper}). */
public class ContextWrapper extends managers.ComponentContextWrapper {
    public ContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public ContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
