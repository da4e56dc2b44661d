package app.referral.ui

import android.webkit.WebView
import app.support3.SupportContentBinder
import app.util3.SharedUtils

/**
 * Loads a YouTube video into the rate card's player (see SupportContentBinder.loadYoutubeVideo):
 * the player's height, whether it starts playing (autoplay 1) and whether it offers fullscreen.
 */
fun SharedUtils.Companion.loadYoutubeVideo(
    videoId: String,
    webView: WebView,
    defaultHeight: Int = 240,
    autoplay: Int = 0,
    showFullscreenOption: Boolean = false,
) = SupportContentBinder.loadYoutubeVideo(videoId, webView, defaultHeight, autoplay, showFullscreenOption, 0)
