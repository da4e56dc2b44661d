package startup;

import android.webkit.WebView;

import app.support3.SupportContentBinder;

/**
 * The YouTube player loader under the name the tier screen uses; see
 * SupportContentBinder.loadYoutubeVideo (height, autoplay, fullscreen option; bit 8 of mask
 * turns autoplay off, bit 16 the fullscreen option).
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void loadYoutubeVideo(String videoId, WebView webView, int height, int autoplay,
            boolean showFullscreenOption, int mask) {
        SupportContentBinder.loadYoutubeVideo(videoId, webView, height, autoplay, showFullscreenOption, mask);
    }
}
