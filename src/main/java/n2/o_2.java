package n2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Name the code uses for Glide's {@link DiskCacheStrategy}: a = ALL. */
public final class o_2 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;

    private o_2() {
    }
}
