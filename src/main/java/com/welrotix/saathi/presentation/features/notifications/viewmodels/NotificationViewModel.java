/*
 * Keeps the repository and a notifications LiveData, which NotificationViewFragment observes
 * before it launches FetchNotificationsCoroutine with this view model.
 */
package com.welrotix.saathi.presentation.features.notifications.viewmodels;

import viewmodel.CoroutineViewModel;

import androidx.lifecycle.MutableLiveData;

import app.api2.ApiServiceHolder;

public final class NotificationViewModel extends CoroutineViewModel {
    public final ApiServiceHolder repository;

    public final MutableLiveData notifications = new MutableLiveData<>();

    public NotificationViewModel(ApiServiceHolder repository) {
        this.repository = repository;
    }
}
