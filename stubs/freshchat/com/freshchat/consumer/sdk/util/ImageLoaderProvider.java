package com.freshchat.consumer.sdk.util;

import com.freshchat.consumer.sdk.FreshchatImageLoader;

/**
 * Stand-in for the Freshchat SDK's holder of the app's image loader: getImageLoader gives the
 * loader set with setImageLoader, or null while none is set.
 */
public final class ImageLoaderProvider {
    private static volatile FreshchatImageLoader imageLoader;

    private ImageLoaderProvider() {
    }

    public static void setImageLoader(FreshchatImageLoader loader) {
        imageLoader = loader;
    }

    public static FreshchatImageLoader getImageLoader() {
        return imageLoader;
    }
}
