package app.shared;

import android.view.View;

/**
 * Name the code uses for ViewBindings.findChildViewById ({@link B1.f_2#d0}); it gives a plain
 * View, which Kotlin callers cast.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return B1.f_2.d0(rootView, id);
    }
}
