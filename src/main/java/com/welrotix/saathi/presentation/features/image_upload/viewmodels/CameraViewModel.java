package com.welrotix.saathi.presentation.features.image_upload.viewmodels;

import C4.b_2;

import androidx.lifecycle.N_2;

import app.common.BaseViewModel;

import app.api2.ApiServiceHolder;

import j4.a_2;

public final class CameraViewModel extends BaseViewModel {
    public final ApiServiceHolder repository;
    public final b_2 cameraProviderFuture;
    public final N_2 cameraStatus;
    public final N_2 uploadStatus;
    /** How the screen gets its image ("camera" or "gallery"); set by the screen before it prepares. */
    public String uploadType;

    public CameraViewModel(ApiServiceHolder repository, b_2 cameraProviderFuture) {
        // Only cameraProviderFuture is checked, and it is checked before super(). repository is
        // stored without a null check.
        // (Java 17 runs the implicit super() first, so here the check comes right after it.)
        a_2.n(cameraProviderFuture, "cameraProviderFuture");
        this.repository = repository;
        this.cameraProviderFuture = cameraProviderFuture;
        this.cameraStatus = new N_2();
        this.uploadStatus = new N_2();
    }
}
