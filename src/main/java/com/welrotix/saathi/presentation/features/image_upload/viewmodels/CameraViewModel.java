package com.welrotix.saathi.presentation.features.image_upload.viewmodels;

import C4.b_2;

import androidx.lifecycle.N_2;

import app.common.BaseViewModel;

import data.Repository;

import j4.a_2;

public final class CameraViewModel extends BaseViewModel {
    public final Repository repository;
    public final b_2 cameraProviderFuture;
    public final N_2 cameraStatus;
    public final N_2 uploadStatus;

    public CameraViewModel(Repository repository, b_2 cameraProviderFuture) {
        // Only cameraProviderFuture is checked, and it is checked before super(). repository is
        // stored without a null check.
        a_2.n(cameraProviderFuture, "cameraProviderFuture");
        super();
        this.repository = repository;
        this.cameraProviderFuture = cameraProviderFuture;
        this.cameraStatus = new N_2();
        this.uploadStatus = new N_2();
    }
}
