package com.welrotix.saathi.presentation.features.withdrawal.viewmodels;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.api2.ApiServiceHolder;
import app.common.BaseViewModel;
import coroutines.CoroutineDispatchers;
import helpers.CoroutineUtils;
import requests.LoadRequestDataCoroutine;
import requests.StartRequestCoroutine;
import requests.SubmitWithdrawalCoroutine;

/**
 * Every operation launches its work on the IO dispatcher in viewModelScope with the base
 * exceptionHandler and returns before that work runs. Callers must not expect a result on return.
 */
public final class WithdrawalViewModel extends BaseViewModel {
    public final MutableLiveData bankDetails;

    public final MutableLiveData otpResult;

    public final MutableLiveData otpStatus;
    public final ApiServiceHolder repository;

    public final MutableLiveData requestState;

    public final MutableLiveData withdrawalResult;

    public WithdrawalViewModel(ApiServiceHolder repository) {
        this.repository = repository;
        this.bankDetails = new MutableLiveData();
        this.withdrawalResult = new MutableLiveData();
        this.otpStatus = new MutableLiveData();
        this.otpResult = new MutableLiveData();
        this.requestState = new MutableLiveData();
    }

    public final void loadRequestData(String requestType) {
        CoroutineUtils.launch$default(ViewModelKt.getViewModelScope(this), CoroutineUtils.plus(CoroutineDispatchers.io, exceptionHandler), 0, new LoadRequestDataCoroutine(this, requestType, null), 2);
    }

    /**
     * The coroutine takes its arguments as button, amount, otp, requestType. That order differs
     * from this method's, so keep both in step when editing.
     */
    public final void start_request(float amount, String requestType, String otp, AppCompatButton button) {
        CoroutineUtils.launch$default(ViewModelKt.getViewModelScope(this), CoroutineUtils.plus(CoroutineDispatchers.io, exceptionHandler), 0, new StartRequestCoroutine(this, button, amount, otp, requestType, null), 2);
    }

    /**
     * The amount here is a double, while start_request takes a float.
     */
    public final void submitWithdrawal(String requestType, double finalAmount) {
        CoroutineUtils.launch$default(ViewModelKt.getViewModelScope(this), CoroutineUtils.plus(CoroutineDispatchers.io, exceptionHandler), 0, new SubmitWithdrawalCoroutine(this, requestType, finalAmount, null), 2);
    }

}
