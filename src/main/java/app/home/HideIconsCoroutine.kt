/*
 * After a six-second wait, stops the animations on four image views and removes them from layout.
 */
package app.home

import android.widget.ImageView
import kotlinx.coroutines.delay

suspend fun hideIcons(
    imageView: ImageView,
    imageView2: ImageView,
    imageView3: ImageView,
    imageView4: ImageView
) {
    // Cancelling the calling coroutine during this wait skips all hiding.
    delay(6000L)
    imageView.clearAnimation()
    imageView2.clearAnimation()
    imageView3.clearAnimation()
    imageView4.clearAnimation()
    imageView.setVisibility(ImageView.GONE)
    imageView2.setVisibility(ImageView.GONE)
    imageView3.setVisibility(ImageView.GONE)
    imageView4.setVisibility(ImageView.GONE)
}
