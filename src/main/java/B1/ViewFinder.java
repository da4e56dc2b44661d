package B1;

import android.view.View;

/** Another name the code uses for ViewBindings.findChildViewById ({@link f_2#d0}). */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return f_2.d0(rootView, id);
    }
}
