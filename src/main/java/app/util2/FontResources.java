package app.util2;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** A font resource as a Typeface (ResourcesCompat.getFont). */
public final class FontResources {
    private FontResources() {
    }

    public static Typeface getFont(int fontRes, Context context) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
