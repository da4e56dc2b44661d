/*
 * Holds the support screen's state as three LiveData holders, each created without a value,
 * alongside the API service holder passed in. The class only creates these holders and never posts
 * to them itself.
 */
package com.welrotix.saathi.presentation.features.support.viewmodels;

import app.api2.ApiServiceHolder;
import coroutines.CoroutineViewModel;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

public final class SupportViewModel extends CoroutineViewModel {

    public final ApiServiceHolder repository;
    public final MutableLiveData<HashMap<String, ?>> helpLiveData;
    public final MutableLiveData<String> ticketLiveData;
    public final MutableLiveData messageLiveData;

    public SupportViewModel(ApiServiceHolder repository) {
        this.repository = repository;
        this.helpLiveData = new MutableLiveData();
        this.ticketLiveData = new MutableLiveData();
        this.messageLiveData = new MutableLiveData();
    }
}
