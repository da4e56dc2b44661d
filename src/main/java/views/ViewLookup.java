package views;

import android.view.View;

/**
 * Name the code uses for ViewBindings.findChildViewById ({@link B1.f_2#d0}): findChildView for
 * Java callers, findChildViewById (a plain View, which Kotlin callers cast).
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return B1.f_2.d0(rootView, id);
    }

    public static View findChildViewById(View rootView, int id) {
        return B1.f_2.d0(rootView, id);
    }
}
