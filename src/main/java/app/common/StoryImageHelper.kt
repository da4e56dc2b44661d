package app.common

import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions

/**
 * The options story thumbnails are loaded with, made once on first use: cropped to the item and
 * decoded in RGB_565 (thumbnails need no alpha, which halves their memory).
 */
object StoryImageHelper {
    @JvmField
    val instance: Lazy<RequestOptions> = lazy {
        RequestOptions().centerCrop().format(DecodeFormat.PREFER_RGB_565)
    }
}
