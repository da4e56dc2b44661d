/*
 * Wraps a view's context in a theme overlay. The overlay is found through styleAttrs using the
 * caller's default style attribute and resource. The base context comes back unchanged when no
 * overlay is set or the same one is already applied. Otherwise a theme given by the view's own
 * attributes is layered on top of the new ThemedContext.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import themed.ThemedContext;

public abstract class ThemeOverlayHelper {
    public static final int[] themeAttrs = {16842752, 2130970074};
    public static final int[] styleAttrs = {2130969643};

    public static Context applyThemeOverlay(Context baseContext, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray styleArray = baseContext.obtainStyledAttributes(attributeSet, styleAttrs, defStyleAttr, defStyleRes);
        // The value 0 means no overlay was resolved from the attributes or the default styles.
        int overlayStyleResId = styleArray.getResourceId(0, 0);
        // Each TypedArray is recycled as soon as its values are read, as the platform requires.
        styleArray.recycle();

        // Comparing resource ids stops the same overlay from being wrapped twice around an already
        // themed context.
        boolean overlayAlreadyApplied = baseContext instanceof ThemedContext
                && ((ThemedContext) baseContext).themeResource == overlayStyleResId;

        if (overlayStyleResId == 0 || overlayAlreadyApplied) {
            return baseContext;
        }

        ThemedContext themedContext = new ThemedContext(baseContext, overlayStyleResId);

        TypedArray themeAttrs = baseContext.obtainStyledAttributes(attributeSet, ThemeOverlayHelper.themeAttrs);
        int themeResId = themeAttrs.getResourceId(0, 0);
        int overlayResId = themeAttrs.getResourceId(1, 0);
        themeAttrs.recycle();

        // The first themeAttrs entry wins. For example, 0 and R yields R, while P and R yields P.
        int resolvedThemeId = themeResId != 0 ? themeResId : overlayResId;
        if (resolvedThemeId != 0) {
            // Forcing the style lets these values replace any the overlay had set.
            themedContext.getTheme().applyStyle(resolvedThemeId, true);
        }

        return themedContext;
    }
}
