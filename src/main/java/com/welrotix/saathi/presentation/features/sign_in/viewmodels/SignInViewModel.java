package com.welrotix.saathi.presentation.features.sign_in.viewmodels;

import scheduling.CoroutineDispatchers;

import dispatchers.AppDispatchers;

import viewmodel.CoroutineViewModel;

import signin.SendOtpCoroutine;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.l0_2;

import app.api2.ApiServiceHolder;

import kotlin.jvm.internal.Intrinsics;

import lifecyclescope.CloseableScope;

import shared.CoroutineUtils;

import otp.OtpType;

import kotlin.coroutines.CoroutineContext;

/**
 * Requests the sign-in OTP and reports loading, sent, error and success states through LiveData
 * for the OTP screen to observe.
 */
public final class SignInViewModel extends CoroutineViewModel {

    public final ApiServiceHolder repository;

    public final MutableLiveData loading;

    public final MutableLiveData otpSent;

    public final MutableLiveData errorMessage;

    public final MutableLiveData success;

    /** The sent OTP (phone number, secret code, resend timer) for the sign-in screen. */
    public final MutableLiveData apiResponse = new MutableLiveData();

    /** The errors of a send-OTP request (for example invalid_user) for the sign-in screen. */
    public final MutableLiveData tokenResponse = new MutableLiveData();

    public SignInViewModel(ApiServiceHolder repository) {
        this.repository = repository;
        this.loading = new MutableLiveData();
        this.otpSent = new MutableLiveData();
        this.errorMessage = new MutableLiveData();
        this.success = new MutableLiveData();
    }

    public final void sendOtp(String phone, AppCompatButton button) {
        // A null phone throws here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(phone, "phone");
        OtpType type = OtpType.sms;
        CloseableScope scope = l0_2.f(this);
        CoroutineDispatchers dispatcher = AppDispatchers.background;
        // The country prefix is always "+91" and the type is always SMS on this path; the button
        // goes into the coroutine along with the number.
        CoroutineUtils.launch(scope, CoroutineUtils.combine(dispatcher, exceptionHandler), 0,
                new SendOtpCoroutine(this, button, "+91", phone, type, null), 2);
    }

    /**
     * The context the OTP check is launched with besides its dispatcher: the exception handler,
     * so a failure clears the loading state and becomes an error event.
     */
    public final CoroutineContext getCoroutineContext() {
        return exceptionHandler;
    }
}
