/*
 * Holds the API service holder and tiersLiveData, which starts empty. TierFragment observes that
 * LiveData and launches a TierLoadAction with this model.
 */
package com.welrotix.saathi.presentation.features.tier.viewmodels;

import androidx.lifecycle.MutableLiveData;

import app.api2.ApiServiceHolder;

import app.common.BaseViewModel;

public final class TierViewModel extends BaseViewModel {

    public final ApiServiceHolder repository;
    public final MutableLiveData tiersLiveData;

    public TierViewModel(ApiServiceHolder repository) {
        this.repository = repository;
        this.tiersLiveData = new MutableLiveData();
    }
}
