package B1;

import android.view.View;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;

/**
 * Name the code uses for an R8-merged helper class: d0 and findChildViewById are ViewBinding's
 * ViewBindings.findChildViewById (the generated bindings' lookup), N is Hilt's
 * Preconditions.checkState. The code's other findChildViewById names call d0.
 */
public final class f_2 {
    private f_2() {
    }

    /**
     * The first view with the id among the direct children of rootView and their descendants
     * (rootView itself is not matched), or null when rootView is no ViewGroup or none has it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T d0(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return d0(rootView, id);
    }

    public static void N(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
