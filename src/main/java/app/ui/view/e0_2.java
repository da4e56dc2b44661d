package app.ui.view;

import java.util.WeakHashMap;

/**
 * Name the code uses for a static map of androidx.core's ViewCompat (its per-view map of
 * property animators); the code reads it where ViewCompat.generateViewId was inlined, before a
 * view gets a generated id.
 */
public final class e0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private e0_2() {
    }
}
