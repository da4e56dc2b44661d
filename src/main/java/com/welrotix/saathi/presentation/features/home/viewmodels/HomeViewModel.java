package com.welrotix.saathi.presentation.features.home.viewmodels;

import J8.I_2;

import Q3.F_2;

import androidx.lifecycle.N_2;
import androidx.lifecycle.l0_2;

import app.api2.ApiServiceHolder;

import home.LoadDataJob;
import home.UploadFileJob;

import java.io.File;

import viewmodel.AppViewModel;

public final class HomeViewModel extends AppViewModel {

    public final ApiServiceHolder repository;
    public final N_2 dataState;
    public final N_2 uploadState;

    public HomeViewModel(ApiServiceHolder repository) {
        this.repository = repository;
        this.dataState = new N_2();
        this.uploadState = new N_2();
    }

    /**
     * Every call builds a new LoadDataJob, and nothing here checks for a load already in progress,
     * so repeated calls run side by side.
     */
    public final void loadData() {
        L0.a_2 scope = l0_2.f(this);
        F_2.a0(scope, F_2.i0(I_2.b, exceptionHandler), 0, new LoadDataJob(this, null), 2);
    }

    /**
     * The file goes to UploadFileJob as given, with no null or existence check here.
     */
    public final void uploadFile(File file) {
        L0.a_2 scope = l0_2.f(this);
        F_2.a0(scope, F_2.i0(I_2.b, exceptionHandler), 0, new UploadFileJob(this, file, null), 2);
    }

    /** The home feed results (ResultWrapper of HomeResponse); the same LiveData as dataState. */
    public final N_2 getHomeData() {
        return dataState;
    }

    /** What the screen observes for the home feed: dataState. */
    public final N_2 getHomeLiveData() {
        return dataState;
    }

    /** The profile picture upload results (ResultWrapper of MessageResponse): uploadState. */
    public final N_2 getHomeError() {
        return uploadState;
    }

    /** What the screen observes for the upload result: uploadState. */
    public final N_2 getUploadLiveData() {
        return uploadState;
    }

    /** Loads the home feed; the name the screen uses for loadData. */
    public final void fetchHomeData() {
        loadData();
    }

    /** Loads the home feed again, after an upload or a pull to refresh. */
    public final void refresh() {
        loadData();
    }

    /** Uploads the picture as the worker's new profile picture; the name the screen uses. */
    public final void uploadProfilePicture(File file) {
        uploadFile(file);
    }
}
