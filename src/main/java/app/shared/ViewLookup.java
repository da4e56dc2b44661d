package app.shared;

import android.view.View;

/** Name the code uses for ViewBindings.findChildViewById ({@link B1.f_2#d0}). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return B1.f_2.d0(rootView, id);
    }
}
