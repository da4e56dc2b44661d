package image.cache;

import android.graphics.Bitmap;

import java.util.Map;

/** A bitmap held by the in-memory bitmap cache, with the extras it was stored with. */
public final class CachedValue {
    public final Bitmap bitmap;
    public final Map<?, ?> extras;

    public CachedValue(Bitmap bitmap, Map<?, ?> extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
