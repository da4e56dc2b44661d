package app.support3

import android.webkit.WebView

/**
 * The YouTube player of SupportContentBinder with its options named: height is the player height,
 * autoplay 1 starts the video at once, stopVideo stops it as soon as it is ready.
 */
object WebViewHelper {
    @JvmStatic
    fun loadYoutubeVideo(videoId: String, webView: WebView, height: Int, autoplay: Int = 0, stopVideo: Boolean = false) {
        SupportContentBinder.loadYoutubeVideo(videoId, webView, height, autoplay, stopVideo, 0)
    }
}
