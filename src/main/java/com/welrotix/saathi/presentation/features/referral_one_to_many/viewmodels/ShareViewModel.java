/*
 * Holds a repository and three LiveData slots for a share screen. Share work runs as coroutines in
 * the view model's scope, on the background dispatcher with the inherited exception handler, so
 * the work is cancelled when the view model is cleared.
 */
package com.welrotix.saathi.presentation.features.referral_one_to_many.viewmodels;

import coroutines.CoroutineDispatchers;

import viewmodel.CoroutineViewModel;

import support.CoroutineUtils;

import referral.share.ShareRequestCoroutine;
import referral.share.ShareImageCoroutine;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.api2.ApiServiceHolder;

public final class ShareViewModel extends CoroutineViewModel {
    public final MutableLiveData imageUrl;
    public final MutableLiveData linkText;
    public final ApiServiceHolder repository;
    public final MutableLiveData videoUrl;

    public ShareViewModel(ApiServiceHolder repository) {
        this.repository = repository;
        this.linkText = new MutableLiveData();
        this.imageUrl = new MutableLiveData();
        this.videoUrl = new MutableLiveData();
    }

    public final void shareToPlatform(String platform, String shareLink) {
        // The platform and link are handed to ShareRequestCoroutine; launch does not block, so
        // this method returns before the request runs.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), CoroutineUtils.plusContext(CoroutineDispatchers.background, exceptionHandler), 0, new ShareRequestCoroutine(this, platform, shareLink, null), 2);
    }

    public final void shareLink(Context context, String imageUrl, String caption) {
        // A null image URL starts nothing and reports nothing back to the caller.
        if (imageUrl != null) {
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), CoroutineUtils.plusContext(CoroutineDispatchers.background, exceptionHandler), 0, new ShareImageCoroutine(this, caption, context, imageUrl, null), 2);
        }
    }

    /**
     * Loads the platform's share image (shareLink) for platformType; the image comes back in
     * videoUrl with the platform, and the screen then shares it.
     */
    public final void setDynamicLink(Context context, String imageUrl, String platformType) {
        // platformType is passed through as the caption argument of shareLink.
        shareLink(context, imageUrl, platformType);
    }
}
