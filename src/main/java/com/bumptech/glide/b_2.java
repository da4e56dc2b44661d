package com.bumptech.glide;

import android.view.View;

/**
 * Name the code uses for {@link Glide}: g = with(view). The value holds the view's
 * {@link RequestManager}; k = load(url).
 */
public final class b_2 {
    public final RequestManager requestManager;

    private b_2(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    /** Glide.with(view). */
    public static b_2 g(View view) {
        return new b_2(Glide.with(view));
    }

    /** load(url) as a drawable request. */
    public l_2 k(String url) {
        return new l_2(requestManager.load(url));
    }
}
