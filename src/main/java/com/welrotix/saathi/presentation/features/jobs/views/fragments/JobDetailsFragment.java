/*
 * Shows one job posting. onCreateView inflates fragment_job_details, checks that every required
 * view exists and builds a JobDetailsBinding. onViewCreated then wires the back and apply buttons,
 * observes JobViewModel.jobData through JobDetailsBinder, sets up a horizontal image list, sends a
 * Mixpanel view event and launches LoadJobDetailsLambda for the job id taken from the navigation
 * arguments. The navigation arguments and the view model are both resolved lazily, on first use.
 * binding must be set by onCreateView before onViewCreated or createBinding read it, or they
 * throw.
 */
package com.welrotix.saathi.presentation.features.jobs.views.fragments;

import app.adapters2.SelectionListAdapter;

import analytics.AnalyticsHolder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.P_2;
import androidx.fragment.app.t0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.r0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bindings.JobDetailsBinding;
import app.ui.binding.SlotCardBinding;

import checks.RuntimeChecks;

import collections.MapBuilder;

import com.google.android.flexbox.FlexboxLayout;
import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.R;
import com.welrotix.saathi.presentation.features.jobs.viewmodels.JobViewModel;

import app.common.BaseViewModel;

import core.KeyValuePair;
import core.LazyMode;
import core.LazyValue;

import coroutines.CoroutineDispatchers;

import loading.LoadingMode;

import helpers.CoroutineUtils;
import helpers.LazyFactory;

import java.util.HashMap;

import app.jobs.views.HiltJobDetailsFragmentBase;
import app.jobs.views.JobDetailsBinder;
import app.jobs.views.JobDetailsClickListener;
import app.jobs.views.JobDetailsFragmentArgs;

import app.jobs.LoadJobDetailsLambda;

import logging.Logger2;

import nav.NavigationHelper;

import navargs.ArgsLazy;

import observers.ResultObserver;

import org.json.JSONObject;

import producers.StoreOwnerProducer;

import reflect.KClasses;

import scheduling.BackgroundScheduler;

import scopes.BuildersKeyModule;

import tracking.MixpanelClient;

import viewutil.ViewLookup;

import vmlazy.FactoryLambda;
import vmlazy.ViewModelExtrasLambda;
import vmlazy.ViewModelStoreLambda;

/**
 * binding and imageAdapter are not set by the constructor: binding is set in onCreateView and
 * imageAdapter in onViewCreated, so any read before those runs ends in the uninitialized-field
 * checks.
 */
public final class JobDetailsFragment extends HiltJobDetailsFragmentBase {

   public static final int $stable;
   public JobDetailsBinding binding;
   public SelectionListAdapter imageAdapter;
   /**
    * Resolved on first getValue; getJobArgs, getArgs and navigateOnBack all read the arguments
    * through it.
    */
   public final ArgsLazy navArgs;
   /**
    * Created on first getValue, so whichever runs first (getViewModels or onViewCreated) creates
    * the JobViewModel.
    */
   public final androidx.lifecycle.ViewModelLazy viewModel;

   static {
      $stable = 0;
   }

   public JobDetailsFragment() {
      t0_2 argsProducer = new t0_2(this, 11);
      this.navArgs = new ArgsLazy(KClasses.of(JobDetailsFragmentArgs.class), argsProducer);
      t0_2 extrasProducer = new t0_2(this, 12);
      // A single owner lazy value feeds the store, factory and extras lambdas below, so all three
      // are resolved from the same owner.
      LazyValue owner = LazyFactory.create(LazyMode.NONE, new StoreOwnerProducer(extrasProducer, 6));
      this.viewModel = com.bumptech.glide.c_2.g(this, KClasses.of(JobViewModel.class),
            new ViewModelStoreLambda(owner, 5),
            new FactoryLambda(owner, 5), new ViewModelExtrasLambda(this, owner, 5));
   }

   /**
    * onViewCreated reads the arguments through this method twice: once for the analytics job_id
    * and once for the load.
    */
   public final JobDetailsFragmentArgs getJobArgs() {
      return (JobDetailsFragmentArgs) this.navArgs.getValue();
   }

   /** The same navigation arguments, under the name the click handlers read them by. */
   public final JobDetailsFragmentArgs getArgs() {
      return getJobArgs();
   }

   /**
    * Only an exact "home_page" source returns to homundFragment. Any other source goes to
    * jobsFragment (the jobs list), never simply up the back stack.
    */
   public final void navigateOnBack() {
      if(RuntimeChecks.areEqual(this.getJobArgs().sourceScreen, "home_page")) {
         NavigationHelper.from(this).navigate(R.id.homundFragment, false);
      } else {
         NavigationHelper.from(this).navigate(R.id.jobsFragment, false);
      }

   }

   @Override
   public final SlotCardBinding createBinding() {
      JobDetailsBinding currentBinding = this.binding;
      // A null binding means onCreateView has not run, so this path throws instead of returning a
      // progress layout.
      if(currentBinding == null) {
         RuntimeChecks.throwUninitialized("binding");
         throw null;
      }

      // Only the nested progress layout is handed to the base class, as its SlotCardBinding. The
      // rest of the binding stays in this fragment.
      SlotCardBinding progressLayout = currentBinding.progressLayout;
      RuntimeChecks.checkNotNullExpressionValue(progressLayout, "progressLayout");
      return progressLayout;
   }

   @Override
   public final BaseViewModel getViewModels() {
      // Returns the same lazily created instance that onViewCreated observes and loads into.
      return (JobViewModel)this.viewModel.getValue();
   }

   /**
    * These four overrides give fixed answers: no bottom navigation, the "job_details" source name,
    * the R.string.job title and LoadingMode.NONE. None of them depends on which job is shown.
    */
   @Override
   public final boolean getShouldShowBottomNav() {
      return false;
   }

   @Override
   public final String getSourceScreen() {
      return "job_details";
   }

   @Override
   public final String getTitle2() {
      String title = this.getResources().getString(R.string.job);
      RuntimeChecks.checkNotNullExpressionValue(title, "getString(...)");
      return title;
   }

   @Override
   public final LoadingMode getUserTier() {
      return LoadingMode.NONE;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Added with this fragment as the lifecycle owner, so the dispatcher enables the callback
      // only while the fragment is started and drops it when the fragment is destroyed.
      this.requireActivity().getOnBackPressedDispatcher().addCallback(this, new P_2(this, 3));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      RuntimeChecks.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment framework attaches the returned view to the
      // container itself.
      View view = inflater.inflate(R.layout.fragment_job_details, container, false);
      // Each required view is looked up in turn; the first missing id is reported below.
      int missingId = R.id.ivBackButton;
      ImageButton ivBackButton = (ImageButton)ViewLookup.findView(view, R.id.ivBackButton);
      if(ivBackButton != null) {
         // rootJobDetails, lay0, lay1, meterSection, nsvWrapperJobData, rootviewJobDetails and
         // view are only checked for presence. None of them is passed into the binding.
         missingId = R.id.rootJobDetails;
         if((ConstraintLayout)ViewLookup.findView(view, R.id.rootJobDetails) != null) {
            missingId = R.id.infoIcon1;
            ImageView infoIcon1 = (ImageView)ViewLookup.findView(view, R.id.infoIcon1);
            if(infoIcon1 != null) {
               missingId = R.id.infoTitleView1;
               TextView infoTitleView1 = (TextView)ViewLookup.findView(view, R.id.infoTitleView1);
               if(infoTitleView1 != null) {
                  missingId = R.id.meterSectionRecycler;
                  RecyclerView meterSectionRecycler = (RecyclerView)ViewLookup.findView(view, R.id.meterSectionRecycler);
                  if(meterSectionRecycler != null) {
                     missingId = R.id.lay0;
                     if((FlexboxLayout)ViewLookup.findView(view, R.id.lay0) != null) {
                        missingId = R.id.lay1;
                        if((FlexboxLayout)ViewLookup.findView(view, R.id.lay1) != null) {
                           missingId = R.id.label1View;
                           TextView label1View = (TextView)ViewLookup.findView(view, R.id.label1View);
                           if(label1View != null) {
                              missingId = R.id.label2View;
                              TextView label2View = (TextView)ViewLookup.findView(view, R.id.label2View);
                              if(label2View != null) {
                                 missingId = R.id.meterSection;
                                 if((ConstraintLayout)ViewLookup.findView(view, R.id.meterSection) != null) {
                                    missingId = R.id.jobImagesRecycler;
                                    RecyclerView jobImagesRecycler = (RecyclerView)ViewLookup.findView(view, R.id.jobImagesRecycler);
                                    if(jobImagesRecycler != null) {
                                       missingId = R.id.nsvWrapperJobData;
                                       if((NestedScrollView)ViewLookup.findView(view, R.id.nsvWrapperJobData) != null) {
                                          missingId = R.id.valueInfoView1;
                                          TextView valueInfoView1 = (TextView)ViewLookup.findView(view, R.id.valueInfoView1);
                                          if(valueInfoView1 != null) {
                                             missingId = R.id.valueInfoView2;
                                             TextView valueInfoView2 = (TextView)ViewLookup.findView(view, R.id.valueInfoView2);
                                             if(valueInfoView2 != null) {
                                                missingId = R.id.valueInfoView3;
                                                TextView valueInfoView3 = (TextView)ViewLookup.findView(view, R.id.valueInfoView3);
                                                if(valueInfoView3 != null) {
                                                   missingId = R.id.valueInfoView4;
                                                   TextView valueInfoView4 = (TextView)ViewLookup.findView(view, R.id.valueInfoView4);
                                                   if(valueInfoView4 != null) {
                                                      missingId = R.id.progressLayout;
                                                      View progressView = ViewLookup.findView(view, R.id.progressLayout);
                                                      if(progressView != null) {
                                                         // progressLayout is an included layout, so the found
                                                         // view is wrapped in its own SlotCardBinding.
                                                         // createBinding later returns that binding.
                                                         SlotCardBinding progressLayout = SlotCardBinding.bind(progressView);
                                                         missingId = R.id.rootviewJobDetails;
                                                         if((ConstraintLayout)ViewLookup.findView(view, R.id.rootviewJobDetails) != null) {
                                                            missingId = R.id.btnApplyJob;
                                                            AppCompatButton btnApplyJob = (AppCompatButton)ViewLookup.findView(view, R.id.btnApplyJob);
                                                            if(btnApplyJob != null) {
                                                               missingId = R.id.txtGeneralRefer;
                                                               TextView txtGeneralRefer = (TextView)ViewLookup.findView(view, R.id.txtGeneralRefer);
                                                               if(txtGeneralRefer != null) {
                                                                  missingId = R.id.view;
                                                                  if(ViewLookup.findView(view, R.id.view) != null) {
                                                                     // The inflated layout's root must itself be a
                                                                     // ConstraintLayout, or this cast fails after all the
                                                                     // lookups have succeeded.
                                                                     ConstraintLayout root = (ConstraintLayout)view;
                                                                     // The arguments must follow JobDetailsBinding's
                                                                     // parameter order. Several are TextViews, so
                                                                     // swapping two of them would still compile but would
                                                                     // bind the wrong views.
                                                                     this.binding = new JobDetailsBinding(root, ivBackButton, infoIcon1, infoTitleView1, meterSectionRecycler, label1View, label2View, jobImagesRecycler, valueInfoView1, valueInfoView2, valueInfoView3, valueInfoView4, progressLayout, btnApplyJob, txtGeneralRefer);
                                                                     RuntimeChecks.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                     return root;
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // missingId holds the id of the first lookup that failed. For example, if label1View is
      // absent, the chain stops there and the exception names that id's resource name.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      RuntimeChecks.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      JobDetailsBinding currentBinding = this.binding;
      if(currentBinding == null) {
         RuntimeChecks.throwUninitialized("binding");
         throw null;
      }

      // The same listener class serves both buttons. The second argument tells the two instances
      // apart.
      JobDetailsClickListener backListener = new JobDetailsClickListener(this, 0);
      currentBinding.ivBackButton.setOnClickListener(backListener);
      JobDetailsClickListener applyListener = new JobDetailsClickListener(this, 1);
      currentBinding.btnApplyJob.setOnClickListener(applyListener);
      androidx.lifecycle.ViewModelLazy viewModelLazy = this.viewModel;
      // jobData is the LiveData that LoadJobDetailsLambda fills, launched at the end of this
      // method.
      LiveData jobData = ((JobViewModel)viewModelLazy.getValue()).jobData;
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      JobDetailsBinder jobDataHandler = new JobDetailsBinder(this, 1);
      // Observing with the view lifecycle owner, not the fragment, stops updates when the view is
      // destroyed. A recreated view then registers a fresh observer instead of stacking one per
      // view.
      jobData.observe(viewLifecycleOwner, new ResultObserver(6, jobDataHandler));
      JobDetailsBinder imageHandler = new JobDetailsBinder(this, 0);
      // A new adapter is built on every view creation, so image selections do not survive a view
      // rebuild.
      this.imageAdapter = new SelectionListAdapter(0, imageHandler);
      JobDetailsBinding listBinding = this.binding;
      if(listBinding == null) {
         RuntimeChecks.throwUninitialized("binding");
         throw null;
      }

      RecyclerView recyclerView = listBinding.jobImagesRecycler;
      recyclerView.getContext();
      // Orientation 0 is horizontal and the layout is not reversed, so the images scroll sideways
      // in order.
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
      SelectionListAdapter adapter = this.imageAdapter;
      if(adapter == null) {
         RuntimeChecks.throwUninitialized("imageAdapter");
         throw null;
      }

      recyclerView.setAdapter(adapter);
      KeyValuePair screenName = new KeyValuePair("screen_name", "jobs-posting");
      Integer boxedJobId = this.getJobArgs().jobId;
      // The event carries two properties: screen_name "jobs-posting" and job_id from the
      // navigation arguments.
      HashMap properties = MapBuilder.mapOf(screenName, new KeyValuePair("job_id", boxedJobId));
      WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
      MixpanelClient mixpanel = AnalyticsHolder.get().getMixpanel();
      // When the user has opted out, the event is skipped entirely and nothing is queued.
      if(!mixpanel.isOptedOut()) {
         try {
            mixpanel.track("saathi_job_posting_view", new JSONObject(properties));
         } catch (NullPointerException e) {
            Logger2.warn("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
         }
      }

      JobViewModel jobViewModel = (JobViewModel)viewModelLazy.getValue();
      // The same job id sent to analytics is the one loaded.
      int jobId = this.getJobArgs().jobId;
      jobViewModel.getClass();
      BuildersKeyModule scope = l0_2.f(jobViewModel);
      BackgroundScheduler dispatcher = CoroutineDispatchers.background;
      dispatcher.getClass();
      // Uses the same launch pattern as JobViewModel's loadJobList and fetchJobs: the background
      // dispatcher plus the view model's exceptionHandler. The load runs again on each
      // onViewCreated, for example after returning from the back stack.
      CoroutineUtils.launch(scope, CoroutineUtils.contextFor(dispatcher, jobViewModel.exceptionHandler), 0, new LoadJobDetailsLambda(jobViewModel, jobId, null), 2);
   }
}
