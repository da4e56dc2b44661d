package app.compat;

import android.view.View;

/**
 * The API 26 view call the stories SDK makes (R8 moved it into its own class): configure makes
 * the view focusable (View.FOCUSABLE), before it is made focusable in touch mode.
 */
public final class ViewCompatO {
    private ViewCompatO() {
    }

    public static void configure(View view) {
        view.setFocusable(View.FOCUSABLE);
    }
}
