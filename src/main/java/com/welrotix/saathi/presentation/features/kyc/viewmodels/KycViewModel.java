package com.welrotix.saathi.presentation.features.kyc.viewmodels;

import app.api2.ApiServiceHolder;
import app.common.BaseViewModel;
import app.kyc.requests.LoadKycStatusTask;
import app.kyc.requests.SendAadhaarOtpTask;
import app.kyc.requests.VerifyAadharTask;
import app.kyc.requests.VerifyBankAccountTask;
import app.kyc.requests.VerifyUpiTask;
import app.util.CoroutineUtils;
import app.viewmodel.coroutines.CoroutineDispatchers;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.CoroutineContext;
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
    public final MutableLiveData aadhaarCheckResult = new MutableLiveData();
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

    /** An Aadhaar number check that failed: its message (MessageResponse). */
    public final MutableLiveData aadhaarCheckError = new MutableLiveData();
    /** The OTP sent for the Aadhaar number (AadharOtpResponse with its request_id), or its errors. */
    public final MutableLiveData aadhaarOtpResult = new MutableLiveData();
    public final MutableLiveData aadhaarOtpError = new MutableLiveData();
    /** The Aadhaar data the OTP check gave (AadharDataResponse). */
    public final MutableLiveData otpResult = new MutableLiveData();
    /** The saved Aadhaar number (MessageResponse), or its errors. */
    public final MutableLiveData aadharSubmitResult = new MutableLiveData();
    public final MutableLiveData aadharSubmitError = new MutableLiveData();
    /** PAN verification from the section's verify button (PanVerifyResponse), and its errors in panError. */
    public final MutableLiveData panResult = new MutableLiveData();
    /** PAN check from the bottom button (PanVerifyResponse), or its errors. */
    public final MutableLiveData panCheckResult = new MutableLiveData();
    public final MutableLiveData panCheckError = new MutableLiveData();
    /** The saved PAN with its photo (MessageResponse). */
    public final MutableLiveData panUploadResult = new MutableLiveData();
    /** The UPI id looked up (UpiVerificationResponse), or its errors. */
    public final MutableLiveData upiCheckResult = new MutableLiveData();
    public final MutableLiveData upiCheckError = new MutableLiveData();
    /** The UPI id saved (UpiVerificationResponse), or its errors. */
    public final MutableLiveData upiResult = new MutableLiveData();
    public final MutableLiveData upiError = new MutableLiveData();
    /** The bank and account holder an IFSC and account number give (BankVerifyResponse), or errors. */
    public final MutableLiveData ifscResult = new MutableLiveData();
    public final MutableLiveData ifscError = new MutableLiveData();
    /** The bank account saved (BankVerifyResponse with its penny-test status); errors in bankError. */
    public final MutableLiveData bankResult = new MutableLiveData();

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

    /** The context the KYC requests add to their dispatcher: the view model's exception handler. */
    public final CoroutineContext getCoroutineContext() {
        return exceptionHandler;
    }

    /** Sends an OTP to the mobile number the 12-digit Aadhaar number is registered with. */
    public final void sendAadhaarOtp(final String aadharNumber, final AppCompatButton btn) {
        Intrinsics.checkNotNullParameter(aadharNumber, "aadharNumber");
        launch(new SendAadhaarOtpTask(this, btn, aadharNumber, null));
    }

    /** Loads the KYC screen: its sections with what the worker has given so far. */
    public final void loadKycStatus() {
        launch(new LoadKycStatusTask(this, null));
    }

    /** Saves the UPI id that its lookup confirmed. */
    public final void saveUpi(final String upiId, final AppCompatButton btn) {
        Intrinsics.checkNotNullParameter(upiId, "upiId");
        launch(new VerifyUpiTask(this, btn, upiId, null));
    }

    /** Saves the bank account that its IFSC check confirmed, with the penny-test status. */
    public final void saveBankAccount(final String accountNumber, final String ifscCode, final String nameAtBank,
                                      final String pennyTestingStatus, final AppCompatButton btn) {
        launch(new VerifyBankAccountTask(this, btn, accountNumber, ifscCode, nameAtBank, pennyTestingStatus, null));
    }

    private void launch(kotlin.jvm.functions.Function2 task) {
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this),
                CoroutineUtils.plus(CoroutineDispatchers.IO, exceptionHandler), 0, task, 2);
    }
}
