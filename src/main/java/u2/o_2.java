package u2;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** Name the code uses for Glide's {@link DownsampleStrategy}: a = CENTER_INSIDE. */
public final class o_2 {
    public static final DownsampleStrategy a = DownsampleStrategy.CENTER_INSIDE;

    private o_2() {
    }
}
