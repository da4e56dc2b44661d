package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Name the code uses for {@link RequestBuilder}: holds the request and gives the members the code
 * calls, m = placeholder, h = error, C = into.
 */
public final class l_2 {
    public RequestBuilder<Drawable> request;

    public l_2(RequestBuilder<Drawable> request) {
        this.request = request;
    }

    /** placeholder(resourceId). */
    public l_2 m(int resourceId) {
        request = request.placeholder(resourceId);
        return this;
    }

    /** error(resourceId). */
    public l_2 h(int resourceId) {
        request = request.error(resourceId);
        return this;
    }

    /** into(view). */
    public ViewTarget<ImageView, Drawable> C(ImageView view) {
        return request.into(view);
    }
}
