package com.welrotix.saathi.presentation.features.advance_salary.viewmodels;

import androidx.lifecycle.N_2;

import app.api2.ApiServiceHolder;

import kotlin.coroutines.CoroutineContext;

import viewmodel.CoroutineViewModel;

/**
 * Holds three separate N_2 fields for the result, loading state and error, each created once in
 * the constructor.
 */
public final class SyraTorViewModel extends CoroutineViewModel {
    public final N_2 advanceResult;
    public final N_2 error;
    public final N_2 loading;
    public final ApiServiceHolder repository;
    /** What can be taken (SyraTorAvailabilityDetails); the same stream as loading. */
    public final N_2 advanceStatus;
    /** The context every request of this view model is launched with: its exceptionHandler. */
    public final CoroutineContext coroutineContext;

    public SyraTorViewModel(ApiServiceHolder repository) {
        this.repository = repository;
        this.advanceResult = new N_2();
        this.loading = new N_2();
        this.error = new N_2();
        this.advanceStatus = this.loading;
        this.coroutineContext = exceptionHandler;
    }
}
