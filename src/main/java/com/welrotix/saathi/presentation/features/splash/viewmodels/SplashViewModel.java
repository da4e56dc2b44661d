package com.welrotix.saathi.presentation.features.splash.viewmodels;

import viewmodel.CoroutineViewModel;

import androidx.lifecycle.MutableLiveData;

import app.api2.ApiServiceHolder;

/**
 * This class itself only creates the LiveData holders; the splash fragment observes loading,
 * navigation and errorMessage.
 */
public final class SplashViewModel extends CoroutineViewModel {
    public final ApiServiceHolder repository;

    public final MutableLiveData loading;

    public final MutableLiveData navigation;

    public final MutableLiveData errorMessage;

    public final MutableLiveData success;

    public SplashViewModel(ApiServiceHolder repository) {
        this.repository = repository;
        this.navigation = new MutableLiveData();
        this.loading = new MutableLiveData();
        this.errorMessage = new MutableLiveData();
        this.success = new MutableLiveData();
    }

    public final ApiServiceHolder getRepository() {
        return repository;
    }

    /** The chat restore id answer, which the splash screen observes as errorMessage. */
    public final MutableLiveData getRestoreIdResult() {
        return errorMessage;
    }

    public final MutableLiveData getTokenResult() {
        return success;
    }

    /** The context the splash's background calls run in: failures go to the exception handler. */
    public final kotlin.coroutines.CoroutineContext getAppContext() {
        return exceptionHandler;
    }
}
