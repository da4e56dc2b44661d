/*
 * Holds the repository and two LiveData, languageList and languageError, that the language bottom
 * sheet observes; no fetch starts here, since the bottom sheet's onResume launches a
 * LanguageFetchJob with this view model.
 */
package com.welrotix.saathi.presentation.features.languages.viewmodels;

import androidx.lifecycle.MutableLiveData;

import app.api2.ApiServiceHolder;
import app.viewmodel.coroutines.CoroutineViewModel;

public final class LanguageViewModel extends CoroutineViewModel {
    public final ApiServiceHolder repository;
    public final MutableLiveData languageList = new MutableLiveData();
    public final MutableLiveData languageError = new MutableLiveData();

    public LanguageViewModel(final ApiServiceHolder repository) {
        this.repository = repository;
    }
}
