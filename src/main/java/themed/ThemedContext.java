package themed;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/** Name the code uses for AppCompat's {@link ContextThemeWrapper}; themeResource is its theme. */
public class ThemedContext extends ContextThemeWrapper {
    public final int themeResource;

    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResource = themeResId;
    }
}
