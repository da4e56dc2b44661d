package ui;

import android.content.Context;

/** Name the code uses for a view helper: dpToPx converts density-independent pixels to pixels. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static float dpToPx(int dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
