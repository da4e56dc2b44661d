package diskcache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's {@link DiskCacheStrategy} constants under the name the status screens use. */
public final class DiskCachePolicy {
    public static final DiskCacheStrategy ALL = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy NONE = DiskCacheStrategy.NONE;
    public static final DiskCacheStrategy DATA = DiskCacheStrategy.DATA;
    public static final DiskCacheStrategy RESOURCE = DiskCacheStrategy.RESOURCE;
    public static final DiskCacheStrategy AUTOMATIC = DiskCacheStrategy.AUTOMATIC;

    private DiskCachePolicy() {
    }
}
