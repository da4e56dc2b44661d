package imagecache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's {@link DiskCacheStrategy} under the name the More screen uses: DEFAULT = AUTOMATIC. */
public final class CacheStrategy {
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;

    private CacheStrategy() {
    }
}
