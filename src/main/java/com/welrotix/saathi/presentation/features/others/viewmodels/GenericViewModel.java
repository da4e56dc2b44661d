package com.welrotix.saathi.presentation.features.others.viewmodels;

import viewmodel.CoroutineViewModel;

import androidx.lifecycle.MutableLiveData;

import app.api2.ApiServiceHolder;

/**
 * Holds the error, loading and data LiveData for a screen, plus the API holder passed in at
 * construction. All three LiveData start with no value until something posts to them.
 */
public final class GenericViewModel extends CoroutineViewModel {
    public final ApiServiceHolder repository;
    public final MutableLiveData errorMessage;
    public final MutableLiveData loadingState;
    public final MutableLiveData dataState;
    /**
     * Boxed so that null can mean no error code has been recorded.
     */
    public Integer errorCode;

    public GenericViewModel(ApiServiceHolder repository) {
        this.repository = repository;
        this.errorMessage = new MutableLiveData();
        this.loadingState = new MutableLiveData();
        this.dataState = new MutableLiveData();
    }

    /**
     * The screen data the home screen shows from the status and screen-view calls (the story a
     * screen auto-opens): the same LiveData as loadingState.
     */
    public final MutableLiveData getDataLoadingState() {
        return loadingState;
    }
}
