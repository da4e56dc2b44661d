/*
 * Holds a repository handle and an initially empty details LiveData, which the transaction details
 * fragment observes after launching loads in this view model's scope.
 */
package com.welrotix.saathi.presentation.features.transactions.viewmodels;

import androidx.lifecycle.MutableLiveData;

import app.api2.ApiServiceHolder;

import app.common.BaseViewModel;

public final class TransactionViewModel extends BaseViewModel {
    public final MutableLiveData detailsResult;

    public final ApiServiceHolder repository;

    public TransactionViewModel(ApiServiceHolder repository) {
        this.repository = repository;
        this.detailsResult = new MutableLiveData();
    }

}
