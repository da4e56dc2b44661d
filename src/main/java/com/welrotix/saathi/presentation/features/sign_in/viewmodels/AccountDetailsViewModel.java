package com.welrotix.saathi.presentation.features.sign_in.viewmodels;

import app.signin.account.SubmitAccountStepOneCoroutine;
import app.signin.account.FetchAccountTemplateCoroutine;
import app.signin.account.FetchSupplyTypesCoroutine;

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

    /** Step one's account template (read as languagesList by the step-one screen). */
    public final MutableLiveData languagesList = new MutableLiveData();

    /** Results of the executive search, step one's request (also read as executiveList). */
    public final MutableLiveData stepOneResult = new MutableLiveData();

    public final MutableLiveData executiveList = stepOneResult;

    /** The created account (nameResult), as the step-one screen reads it. */
    public final MutableLiveData languageExecutiveMap;

    /** The errors of the account creation (emailResult), as the step-one screen reads them. */
    public final MutableLiveData executiveSelection;

    public final MutableLiveData stepTwoResult = new MutableLiveData();

    public final MutableLiveData accountDetailsResult = new MutableLiveData();

    /** Step two's question and step three's supply types. */
    public final MutableLiveData supplyTypeData = new MutableLiveData();

    /** The saved supply-type preference (read as submitOptions by step three). */
    public final MutableLiveData preferenceResult = new MutableLiveData();

    public final MutableLiveData submitOptions = preferenceResult;

    /** The name and executive of the last account submit, restored when step one is shown again. */
    public String saathiName;

    public SpinnerItem selectedExecutive;

    public AccountDetailsViewModel(ApiServiceHolder repository) {
        this.repository = repository;
        this.nameResult = new MutableLiveData();
        this.emailResult = new MutableLiveData();
        this.errorMessage = new MutableLiveData();
        this.loading = new MutableLiveData();
        this.success = new MutableLiveData();
        this.navigation = new MutableLiveData();
        this.languageExecutiveMap = this.nameResult;
        this.executiveSelection = this.emailResult;
    }

    public final String getSavedName() {
        return saathiName;
    }

    public final SpinnerItem getSavedSpinnerItem() {
        return selectedExecutive;
    }

    /** Loads step one's account template into languagesList. */
    public final void fetchAccountTemplate() {
        CloseableScope scope = l0_2.f(this);
        CoroutineDispatchers dispatcher = AppDispatchers.background;
        CoroutineUtils.launch(scope, CoroutineUtils.combine(dispatcher, exceptionHandler), 0,
                new FetchAccountTemplateCoroutine(this, null), 2);
    }

    /** The executive search typed in step one (the same request as a submitted query). */
    public final void search(String query) {
        submitDetails(query);
    }

    /** Loads the worker-or-supply question and the supply types in the given app language. */
    public final void getSupplyTypes(String language) {
        CloseableScope scope = l0_2.f(this);
        CoroutineDispatchers dispatcher = AppDispatchers.background;
        CoroutineUtils.launch(scope, CoroutineUtils.combine(dispatcher, exceptionHandler), 0,
                new FetchSupplyTypesCoroutine(this, language, null), 2);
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
