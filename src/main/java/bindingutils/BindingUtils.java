package bindingutils;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Name the code uses for ViewBinding's {@link ViewBindings}: findChildViewById = findChildViewById, the
 * descendant of rootView with the id, or null.
 */
public final class BindingUtils {
    private BindingUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
