package imaging;

import com.bumptech.glide.request.RequestOptions;

/** Glide's RequestOptions under the name the code uses; crop() crops the image to a circle. */
public final class ImageOptions extends RequestOptions {
    public RequestOptions crop() {
        return circleCrop();
    }
}
