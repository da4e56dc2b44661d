package viewcompat;

import android.view.View;

/**
 * The transition alpha of a view (View.getTransitionAlpha / setTransitionAlpha, API 29), which
 * transitions animate apart from the view's own alpha.
 */
public final class ViewCompatAlpha {
    private ViewCompatAlpha() {
    }

    public static float getAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
