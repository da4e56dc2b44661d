package gif;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/** Glide's animated GIF drawable ({@link GifDrawable}) under the name the status screens use. */
public class GifImage extends GifDrawable {
    public GifImage(Context context, GifDecoder gifDecoder, Transformation<Bitmap> frameTransformation,
                    int targetFrameWidth, int targetFrameHeight, Bitmap firstFrame) {
        super(context, gifDecoder, frameTransformation, targetFrameWidth, targetFrameHeight, firstFrame);
    }
}
