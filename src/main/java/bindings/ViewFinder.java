package bindings;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Name the code uses for {@link ViewBindings}: findChildViewById. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
