package imageoptions;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.gif.GifOptions;

/** Glide's image options under the names the More screen uses: ANIMATION_OFF = GifOptions.DISABLE_ANIMATION. */
public final class ImageOptionKeys {
    public static final Option<Boolean> ANIMATION_OFF = GifOptions.DISABLE_ANIMATION;

    private ImageOptionKeys() {
    }
}
