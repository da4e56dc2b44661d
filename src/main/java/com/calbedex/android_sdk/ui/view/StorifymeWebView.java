/*
 * A WebView set up for story pages: JavaScript, DOM storage and database on, the page fitted to
 * the viewport, text zoom fixed at 100%, images loaded automatically, the default cache mode (-1,
 * LOAD_DEFAULT) and media allowed to play without a user gesture. Render priority goes through
 * WebViewPriority on API 26+, and through setRenderPriority below that.
 */
package com.calbedex.android_sdk.ui.view;

import app.stories.StoryWebViewClient;

import web.WebViewPriority;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import j4.a_2;

@SuppressLint("SetJavaScriptEnabled")
public final class StorifymeWebView extends WebView {

    /**
     * The name is only stored here. This class registers no JavaScript interface with it.
     */
    public final String javascriptInterfaceName;

    public StorifymeWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        a_2.n(context, "context");
        javascriptInterfaceName = "Android";
        setFocusable(true);
        setFocusableInTouchMode(true);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= 26) {
            WebViewPriority.configure(this);
        } else {
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        }
        settings.setDomStorageEnabled(true);
        settings.setTextZoom(100);
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(-1);
        settings.setMediaPlaybackRequiresUserGesture(false);
    }

    public final void setWebViewClient(StoryWebViewClient customWebViewClient) {
        a_2.n(customWebViewClient, "customWebViewClient");
        // The cast selects WebView.setWebViewClient, so the call does not recurse into this
        // overload.
        setWebViewClient((WebViewClient) customWebViewClient);
    }
}
