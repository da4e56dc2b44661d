package com.welrotix.saathi.presentation.features.jobs.viewmodels;

import androidx.lifecycle.N_2;
import androidx.lifecycle.l0_2;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.Flow;

import app.api2.ApiServiceHolder;

import coroutines.CoroutineDispatchers;

import helpers.CoroutineUtils;

import app.jobs.LoadJobListLambda;
import app.jobs.LoadJobSettingsTask;

import java.util.ArrayList;
import java.util.List;

import pagination.RepositoryPagingSource;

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

   /** The jobs screen settings (header, filters, videos, texts), as ResultWrapper of JobSettings. */
   public final N_2 settingsData = new N_2();

   /** The first page of openings that the home screen shows, as ResultWrapper of a JobListItem list. */
   public final N_2 topJobsData = new N_2();

   /** The unfiltered list loadJobList gives, as ResultWrapper of a JobListItem list. */
   public final N_2 jobListData = new N_2();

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

   /** The repository the job loads run their calls through. */
   public final ApiServiceHolder getApiHolder() {
      return this.apiService;
   }

   /** The details of the job being shown (JobDetails), filled by LoadJobDetailsLambda. */
   public final N_2 getJobDetails() {
      return this.jobData;
   }

   public final N_2 getJobList() {
      return this.jobListData;
   }

   /** The home screen's first page of openings, filled by LoadJobStatusLambda. */
   public final N_2 getJobStatus() {
      return this.topJobsData;
   }

   public final LiveData getTopJobsLiveData() {
      return this.topJobsData;
   }

   /** The jobs screen settings that fetchJobs loads. */
   public final LiveData getJobsLiveData() {
      return this.settingsData;
   }

   /**
    * Loads the jobs screen settings (header, city and job-type filters, texts) into settingsData;
    * the screens load the openings once these are in.
    */
   public final void fetchJobs() {
      BuildersKeyModule scope = l0_2.f(this);
      BackgroundScheduler dispatcher = CoroutineDispatchers.background;
      CoroutineUtils.launch(scope, CoroutineUtils.contextFor(dispatcher, this.exceptionHandler), 0,
            new LoadJobSettingsTask(this, null), 2);
   }

   /** Loads the settings again, and with them the openings of the screens that show them. */
   public final void refresh() {
      fetchJobs();
   }

   /** The same load under the name the home screen's image picker calls after an upload. */
   public final void loadData() {
      fetchJobs();
   }

   /**
    * The openings, ten a page, limited to the selected city ids and job-type ids (an empty selection
    * means all). Each call makes a new pager, so a new selection starts again from the first page.
    */
   public final Flow<PagingData<Object>> jobPages(List<Object> cityIds, List<Object> jobTypeIds) {
      final List<Object> cities = new ArrayList<>(cityIds);
      final List<Object> jobTypes = new ArrayList<>(jobTypeIds);
      Pager<Integer, Object> pager = new Pager<>(new PagingConfig(10), null,
            () -> new RepositoryPagingSource(this.apiService, cities, jobTypes));
      return pager.getFlow();
   }
}
