package viewutil;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Name the code uses for ViewBinding's {@link ViewBindings}: findChildView = findChildViewById, the
 * descendant of rootView with the id, or null.
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
