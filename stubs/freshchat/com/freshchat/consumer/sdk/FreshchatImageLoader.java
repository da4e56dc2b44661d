package com.freshchat.consumer.sdk;

import android.widget.ImageView;

/**
 * Stand-in for the Freshchat SDK's image loader: the app registers one (see
 * util.ImageLoaderProvider), and the chat screens load images into views through it.
 */
public interface FreshchatImageLoader {
    void load(FreshchatImageLoaderRequest request, ImageView imageView);
}
