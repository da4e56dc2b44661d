package com.welrotix.saathi.presentation.features.withdrawal.viewmodels;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.api2.ApiServiceHolder;
import app.common.BaseViewModel;
import coroutines.CoroutineDispatchers;
import helpers.CoroutineUtils;
import requests.LoadRequestDataCoroutine;
import requests.RequestOtpCoroutine;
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

    /** The outcome of raising the withdrawal (AdvanceResponse); the same stream as otpResult. */
    public final MutableLiveData otpResultVerify;

    /** The calculation of the amount the worker typed (WithdrawalCalculationResponse); requestState. */
    public final MutableLiveData otpResultSuccess;

    /** The answer to an OTP request (AdvanceOtpResponse: title, resend timer); otpStatus. */
    public final MutableLiveData otpRequestStatus;

    public WithdrawalViewModel(ApiServiceHolder repository) {
        this.repository = repository;
        this.bankDetails = new MutableLiveData();
        this.withdrawalResult = new MutableLiveData();
        this.otpStatus = new MutableLiveData();
        this.otpResult = new MutableLiveData();
        this.requestState = new MutableLiveData();
        this.otpResultVerify = this.otpResult;
        this.otpResultSuccess = this.requestState;
        this.otpRequestStatus = this.otpStatus;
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

    /** Raises the withdrawal of amount (in cents), with the OTP when the OTP flow asks for one. */
    public final void startRequest(float amount, String requestType, String otp, AppCompatButton button) {
        start_request(amount, requestType, otp, button);
    }

    /** Asks the backend to send the withdrawal OTP for the request type. */
    public final void requestOtp(String requestType) {
        CoroutineUtils.launch$default(ViewModelKt.getViewModelScope(this), CoroutineUtils.plus(CoroutineDispatchers.io, exceptionHandler), 0, new RequestOtpCoroutine(this, requestType, null), 2);
    }

    /**
     * The amount here is a double, while start_request takes a float.
     */
    public final void submitWithdrawal(String requestType, double finalAmount) {
        CoroutineUtils.launch$default(ViewModelKt.getViewModelScope(this), CoroutineUtils.plus(CoroutineDispatchers.io, exceptionHandler), 0, new SubmitWithdrawalCoroutine(this, requestType, finalAmount, null), 2);
    }

}
