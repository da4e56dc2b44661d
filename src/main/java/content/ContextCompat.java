package content;

import android.content.Context;

/** Name the code uses for AndroidX's {@link androidx.core.content.ContextCompat}: getColor. */
public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
