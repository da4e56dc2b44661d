package com.welrotix.saathi.presentation.features.sign_in.viewmodels;

import app.signin.account.SubmitAccountStepOneCoroutine;

import app.api2.ApiServiceHolder;

import scheduling.CoroutineDispatchers;

import dispatchers.AppDispatchers;

import viewmodel.CoroutineViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.l0_2;

import com.welrotix.saathi.data.models.others.SpinnerItem;

import lifecyclescope.CloseableScope;

import shared.CoroutineUtils;

/**
 * Backs the account-details step: results and status go out through the LiveData fields, and
 * selectedItem and pendingPhone stay on the view model between calls.
 */
public final class AccountDetailsViewModel extends CoroutineViewModel {
    public final ApiServiceHolder repository;

    public final MutableLiveData nameResult;

    public final MutableLiveData emailResult;

    public final MutableLiveData errorMessage;

    public final MutableLiveData loading;

    public final MutableLiveData success;

    public final MutableLiveData navigation;

    public SpinnerItem selectedItem;

    public String pendingPhone;

    public AccountDetailsViewModel(ApiServiceHolder repository) {
        this.repository = repository;
        this.nameResult = new MutableLiveData();
        this.emailResult = new MutableLiveData();
        this.errorMessage = new MutableLiveData();
        this.loading = new MutableLiveData();
        this.success = new MutableLiveData();
        this.navigation = new MutableLiveData();
    }

    public final void submitDetails(String details) {
        CloseableScope scope = l0_2.f(this);
        CoroutineDispatchers dispatcher = AppDispatchers.background;
        // Submission runs off the main thread on the background dispatcher, combined with the
        // inherited exceptionHandler, so a failure inside SubmitAccountStepOneCoroutine goes to
        // that handler instead of the caller.
        CoroutineUtils.launch(scope, CoroutineUtils.combine(dispatcher, exceptionHandler), 0,
                new SubmitAccountStepOneCoroutine(this, details, null), 2);
    }
}
