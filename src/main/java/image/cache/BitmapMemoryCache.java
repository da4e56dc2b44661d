package image.cache;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * In-memory bitmap cache of the image loader: get looks a key up, onBitmapLoaded offers a loaded
 * bitmap (with its extras and size) to the cache.
 */
public interface BitmapMemoryCache {
    CachedValue get(CacheKey key);

    void onBitmapLoaded(CacheKey key, Bitmap bitmap, Map<?, ?> extras, int size);
}
