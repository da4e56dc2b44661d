package B1;

import android.view.View;

/**
 * Another name the code uses for ViewBindings.findChildViewById ({@link f_2#d0}); it gives a
 * plain View, which Kotlin callers cast.
 */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    public static View findChildViewById(View rootView, int id) {
        return f_2.d0(rootView, id);
    }
}
