package viewutil;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Name the code uses for ViewBinding's {@link ViewBindings}: findView = findChildViewById, the
 * descendant of rootView with the id, or null.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
