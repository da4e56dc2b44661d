/*
 * Holds an API service holder and four LiveData fields. uploadFile starts an UploadImageCoroutine
 * given this view model and the file, so the coroutine can reach the repository and these LiveData
 * fields.
 */
package com.welrotix.saathi.presentation.features.more.viewmodels;

import app.more.coroutines.UploadImageCoroutine;

import coroutines.CoroutineDispatchers;

import viewmodel.CoroutineViewModel;

import runtime.CoroutineUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.io.File;

import app.api2.ApiServiceHolder;

public final class MoreViewModel extends CoroutineViewModel {

    public final ApiServiceHolder repository;

    public final MutableLiveData<Object> loadingState = new MutableLiveData<>();

    public final MutableLiveData<Object> errorMessage = new MutableLiveData<>();

    public final MutableLiveData<Object> successState = new MutableLiveData<>();

    public final MutableLiveData<Object> uploadProgress = new MutableLiveData<>();

    public MoreViewModel(ApiServiceHolder repository) {
        this.repository = repository;
    }

    /**
     * Launches the work for the given file on the IO dispatcher within the view model scope.
     */
    public final void uploadFile(File file) {
        // viewModelScope cancels the work when the view model is cleared. The IO dispatcher keeps
        // it off the main thread, and failures go to the inherited exceptionHandler.
        UploadImageCoroutine block = new UploadImageCoroutine(this, file, null);
        CoroutineUtils.launch(
            ViewModelKt.getViewModelScope(this),
            CoroutineUtils.newCoroutineContext(CoroutineDispatchers.IO, exceptionHandler),
            0,
            block,
            2
        );
    }
}
