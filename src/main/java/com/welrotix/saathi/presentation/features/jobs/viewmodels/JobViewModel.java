package com.welrotix.saathi.presentation.features.jobs.viewmodels;

import androidx.lifecycle.N_2;
import androidx.lifecycle.l0_2;

import app.api2.ApiServiceHolder;

import coroutines.CoroutineDispatchers;

import helpers.CoroutineUtils;

import app.jobs.LoadJobListLambda;

import scheduling.BackgroundScheduler;

import scopes.BuildersKeyModule;

import viewmodel.ScopedViewModel;

/**
 * Holds the job screens' state as three holders (jobData, imagesData, shimmerList), each created
 * empty in the constructor.
 */
public final class JobViewModel extends ScopedViewModel {

   public final ApiServiceHolder apiService;
   public final N_2 jobData;
   public final N_2 imagesData;
   public final N_2 shimmerList;

   public JobViewModel(ApiServiceHolder apiService) {
      this.apiService = apiService;
      this.jobData = new N_2();
      this.imagesData = new N_2();
      this.shimmerList = new N_2();
   }

   /**
    * Each call starts a new load and does not cancel one already running.
    */
   public final void loadJobList() {
      BuildersKeyModule scope = l0_2.f(this);
      BackgroundScheduler dispatcher = CoroutineDispatchers.background;
      dispatcher.getClass();
      // Runs on the background dispatcher; uncaught failures go to this.exceptionHandler rather
      // than to the caller.
      CoroutineUtils.launch(scope, CoroutineUtils.contextFor(dispatcher, this.exceptionHandler), 0,
            new LoadJobListLambda(this, null), 2);
   }

}
