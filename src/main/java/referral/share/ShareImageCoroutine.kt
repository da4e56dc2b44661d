/*
 * Loads the share image as a bitmap and publishes it with the share text through videoUrl.i. Every
 * call publishes exactly one result, and that result holds null when loading fails.
 */
package referral.share

import wrapper.ResultWrapper
import android.content.Context
import com.bumptech.glide.Glide
import com.welrotix.saathi.data.models.response.referral_one_to_many.ShareImageData
import com.welrotix.saathi.presentation.features.referral_one_to_many.viewmodels.ShareViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ShareViewModel.shareImage(
    currentImageUrl: String,
    currentText: String,
    context: Context
) {

    // Process bitmap operations asynchronously in background thread
    val sharedBitmap = withContext(Dispatchers.IO) {
        try {
            // submit().get() blocks until Glide has finished, which is why this call must stay
            // inside the IO context.
            Glide.with(context.applicationContext)
                .asBitmap()
                .load(currentImageUrl)
                .submit()
                .get()  // This will wait for the bitmap to be loaded
        } catch (e: Exception) {
            // Any failure, such as a bad URL or a network error, becomes null instead of
            // propagating to the caller.
            null
        }
    }
    if (sharedBitmap != null) {
        videoUrl.i(ResultWrapper(ShareImageData(sharedBitmap, currentText)))
    } else {
        // Observers are notified even when loading fails, so they can stop waiting for the image.
        videoUrl.i(ResultWrapper(null))
    }
}
