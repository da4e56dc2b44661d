package app.shared;

import android.view.View;

/** Name the code uses for ViewBindings.findChildViewById ({@link B1.f_2#d0}). */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return B1.f_2.d0(rootView, id);
    }
}
