package com.welrotix.saathi.presentation.features.kyc.viewmodels;

import app.api2.ApiServiceHolder;
import app.common.BaseViewModel;
import app.kyc.requests.VerifyAadharTask;
import app.util.CoroutineUtils;
import app.viewmodel.coroutines.CoroutineDispatchers;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Exposes a value LiveData and an error LiveData for each KYC step, so each screen observes only
 * the pair for its own step.
 */
public final class KycViewModel extends BaseViewModel {
    public final ApiServiceHolder repository;
    public final MutableLiveData kycStatus = new MutableLiveData();
    public final MutableLiveData kycError = new MutableLiveData();
    public final MutableLiveData aadhaarVerification = new MutableLiveData();
    public final MutableLiveData kycDocument = new MutableLiveData();
    public final MutableLiveData kycDocumentError = new MutableLiveData();
    public final MutableLiveData kycDetails = new MutableLiveData();
    public final MutableLiveData kycDetailsError = new MutableLiveData();
    public final MutableLiveData panStatus = new MutableLiveData();
    public final MutableLiveData panError = new MutableLiveData();
    public final MutableLiveData bankStatus = new MutableLiveData();
    public final MutableLiveData bankError = new MutableLiveData();
    public final MutableLiveData addressStatus = new MutableLiveData();
    public final MutableLiveData addressError = new MutableLiveData();
    public final MutableLiveData selfieStatus = new MutableLiveData();
    public final MutableLiveData selfieError = new MutableLiveData();
    public final MutableLiveData consentStatus = new MutableLiveData();
    public final MutableLiveData consentError = new MutableLiveData();
    public final MutableLiveData uploadStatus = new MutableLiveData();
    public final MutableLiveData uploadError = new MutableLiveData();

    public KycViewModel(final ApiServiceHolder repository) {
        this.repository = repository;
    }

    /**
     * Starts the Aadhaar check on the IO dispatcher in the view model scope, so it is cancelled
     * when this view model is cleared. aadharNumber must be non-null or the check below throws.
     * btn is passed to the task unchecked and may be null.
     */
    public final void verifyAadhaar(final String aadharNumber, final AppCompatButton btn) {
        Intrinsics.checkNotNullParameter(aadharNumber, "aadharNumber");
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = CoroutineDispatchers.IO;
        // The shared exceptionHandler is added to the dispatcher context, so an exception thrown
        // in the task goes to that handler.
        CoroutineUtils.launch(scope, CoroutineUtils.plus(dispatcher, exceptionHandler), 0, new VerifyAadharTask(this, btn, aadharNumber, null), 2);
    }
}
