/*
 * Shows the images of one job as a horizontal, swipeable list. onCreateView checks the required
 * views of fragment_job_image and builds a PageLayoutBinding. onViewCreated wires the two click
 * listeners, observes JobViewModel.jobData, launches LoadJobDetailsLambda for the job id from the
 * navigation arguments, sets up the image list and starts the top_to_bottom animation.
 * onDestroyView stops that animation and clears the binding. The view model and the arguments are
 * resolved lazily.
 */
package com.welrotix.saathi.presentation.features.jobs.views.fragments;

import app.adapters2.MultiModeAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.P_2;
import androidx.fragment.app.t0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.r0_2;
import androidx.recyclerview.widget.I0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PageLayoutBinding;
import app.ui.binding.SlotCardBinding;

import checks.RuntimeChecks;

import com.welrotix.saathi.R;
import com.welrotix.saathi.presentation.features.jobs.viewmodels.JobViewModel;

import app.common.BaseViewModel;

import contexts.ExecutionContext;

import core.LazyMode;
import core.LazyValue;

import coroutines.CoroutineDispatchers;

import loading.LoadingMode;

import app.presentation.callbacks.ResponseHandler;

import helpers.CoroutineUtils;
import helpers.LazyFactory;

import app.jobs.views.HiltJobImagesFragmentBase;
import app.jobs.views.JobImagesAnimationListener;
import app.jobs.views.JobImagesFragmentArgs;
import app.jobs.views.JobImagesReferClickListener;

import app.jobs.LoadJobDetailsLambda;

import nav.NavigationHelper;

import navargs.ArgsLazy;

import observers.ResultObserver;

import producers.StoreOwnerProducer;

import reflect.KClasses;

import scheduling.BackgroundScheduler;

import scopes.BuildersKeyModule;

import viewutil.ViewLookup;

import vmlazy.FactoryLambda;
import vmlazy.ViewModelExtrasLambda;
import vmlazy.ViewModelStoreLambda;

/**
 * binding exists only between onCreateView and onDestroyView. Every use of it in between goes
 * through the uninitialized check.
 */
public final class JobImagesFragment extends HiltJobImagesFragmentBase {

   public static final int $stable;
   public PageLayoutBinding binding;
   public MultiModeAdapter jobImagesAdapter;
   public final ArgsLazy navArgs;
   public final androidx.lifecycle.ViewModelLazy viewModel;

   static {
      $stable = 0;
   }

   public JobImagesFragment() {
      t0_2 ownerProducer = new t0_2(this, 14);
      // The owner lazy value is shared by the store, factory and extras lambdas, so all three come
      // from one owner.
      LazyValue owner = LazyFactory.create(LazyMode.NONE, new StoreOwnerProducer(ownerProducer, 7));
      this.viewModel = com.bumptech.glide.c_2.g(this, KClasses.of(JobViewModel.class), new ViewModelStoreLambda(owner, 6), new FactoryLambda(owner, 6), new ViewModelExtrasLambda(this, owner, 6));
      t0_2 argsProducer = new t0_2(this, 13);
      // Both lazies are built here but resolved only on use, so the order of these two assignments
      // does not affect the lookups.
      this.navArgs = new ArgsLazy(KClasses.of(JobImagesFragmentArgs.class), argsProducer);
   }

   /**
    * Like JobDetailsFragment, an exact "home_page" source returns to homundFragment. Unlike it,
    * any other source goes one step up instead of to jobsFragment.
    */
   public final void navigateAfterImages() {
      if(RuntimeChecks.areEqual(((JobImagesFragmentArgs)this.navArgs.getValue()).sourceScreen, "home_page")) {
         NavigationHelper.from(this).navigate(R.id.homundFragment, false);
      } else {
         NavigationHelper.from(this).navigateUp();
      }

   }

   @Override
   public final SlotCardBinding createBinding() {
      PageLayoutBinding currentBinding = this.binding;
      if(currentBinding == null) {
         RuntimeChecks.throwUninitialized("binding");
         throw null;
      }

      // The binding field is typed loosely, so the cast to SlotCardBinding is what makes this the
      // progress layout handed to the base class.
      SlotCardBinding progressLayout = (SlotCardBinding)currentBinding.thirdView;
      RuntimeChecks.checkNotNullExpressionValue(progressLayout, "progressLayout");
      return progressLayout;
   }

   @Override
   public final BaseViewModel getViewModels() {
      return (JobViewModel)this.viewModel.getValue();
   }

   /**
    * Fixed answers, as in JobDetailsFragment, except that the source name here is "job_images".
    */
   @Override
   public final boolean getShouldShowBottomNav() {
      return false;
   }

   @Override
   public final String getSourceScreen() {
      return "job_images";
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
      // Registered with this fragment as the lifecycle owner, so the callback is active only while
      // the fragment is started.
      this.requireActivity().getOnBackPressedDispatcher().addCallback(this, new P_2(this, 4));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      RuntimeChecks.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment framework adds the returned view to the
      // container itself.
      View view = inflater.inflate(R.layout.fragment_job_image, container, false);
      // Each required view is looked up in turn; the first missing id is reported below.
      int missingId = R.id.imageJobClickView;
      ImageView imageJobClickView = (ImageView)ViewLookup.findView(view, R.id.imageJobClickView);
      if(imageJobClickView != null) {
         missingId = R.id.jobImagesRecycler;
         RecyclerView jobImagesRecycler = (RecyclerView)ViewLookup.findView(view, R.id.jobImagesRecycler);
         if(jobImagesRecycler != null) {
            missingId = R.id.progressLayout;
            View progressView = ViewLookup.findView(view, R.id.progressLayout);
            if(progressView != null) {
               // The included progress layout gets its own SlotCardBinding before the remaining
               // lookups run.
               SlotCardBinding progressLayout = SlotCardBinding.bind(progressView);
               missingId = R.id.btnApplyJobImage;
               AppCompatButton btnApplyJobImage = (AppCompatButton)ViewLookup.findView(view, R.id.btnApplyJobImage);
               if(btnApplyJobImage != null) {
                  missingId = R.id.durationGradient;
                  View durationGradient = ViewLookup.findView(view, R.id.durationGradient);
                  if(durationGradient != null) {
                     missingId = R.id.rootFragmentJobImage;
                     ConstraintLayout rootFragmentJobImage = (ConstraintLayout)ViewLookup.findView(view, R.id.rootFragmentJobImage);
                     if(rootFragmentJobImage != null) {
                        // The binding is stored and its root returned in one step. The root
                        // returned is the one the binding reports, not the raw inflated view.
                        ConstraintLayout root = (this.binding = new PageLayoutBinding((ConstraintLayout)view, imageJobClickView, jobImagesRecycler, progressLayout, btnApplyJobImage, durationGradient, rootFragmentJobImage)).getConstraintRoot();
                        RuntimeChecks.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                     }
                  }
               }
            }
         }
      }

      // For example, if durationGradient is absent, missingId still holds R.id.durationGradient
      // and the message names it.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      // The animation started in onViewCreated is stopped here, then the binding is cleared
      // after the view is destroyed.
      super.onDestroyView();
      PageLayoutBinding currentBinding = this.binding;
      if(currentBinding == null) {
         RuntimeChecks.throwUninitialized("binding");
         throw null;
      }

      ((View)currentBinding.fifthView).clearAnimation();
      // After this, every access to binding throws until onCreateView runs again.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      RuntimeChecks.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // binding is read again before each use, and each read repeats the uninitialized check.
      PageLayoutBinding b = this.binding;
      if(b == null) {
         RuntimeChecks.throwUninitialized("binding");
         throw null;
      }

      ((ImageView)b.sixthView).setOnClickListener(new JobImagesReferClickListener(this, 0));
      b = this.binding;
      if(b == null) {
         RuntimeChecks.throwUninitialized("binding");
         throw null;
      }

      ((AppCompatButton)b.fourthView).setOnClickListener(new JobImagesReferClickListener(this, 1));
      androidx.lifecycle.ViewModelLazy viewModelLazy = this.viewModel;
      LiveData jobData = ((JobViewModel)viewModelLazy.getValue()).jobData;
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      // The handler gets this fragment so that job results can reach its views and adapter.
      ResponseHandler handler = new ResponseHandler(this, 15);
      // Registered with the view lifecycle owner, so a recreated view does not keep its old
      // observer.
      jobData.observe(viewLifecycleOwner, new ResultObserver(7, handler));
      JobViewModel jobViewModel = (JobViewModel)viewModelLazy.getValue();
      JobImagesFragmentArgs args = (JobImagesFragmentArgs)this.navArgs.getValue();
      jobViewModel.getClass();
      BuildersKeyModule scope = l0_2.f(jobViewModel);
      BackgroundScheduler dispatcher = CoroutineDispatchers.background;
      dispatcher.getClass();
      kotlin.coroutines.CoroutineContext context = CoroutineUtils.contextFor(dispatcher, jobViewModel.exceptionHandler);
      int jobId = args.jobId;
      // The same launch pattern as JobViewModel uses: background dispatcher and the view model's
      // exceptionHandler. It runs again on each view creation.
      CoroutineUtils.launch(scope, context, 0, new LoadJobDetailsLambda(jobViewModel, jobId, null), 2);
      // A fresh adapter is made for each view, after the observer is registered and the load
      // launched.
      this.jobImagesAdapter = new MultiModeAdapter(1);
      b = this.binding;
      if(b == null) {
         RuntimeChecks.throwUninitialized("binding");
         throw null;
      }

      RecyclerView recyclerView = (RecyclerView)b.secondView;
      recyclerView.getContext();
      // Orientation 0 makes the list horizontal and not reversed.
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
      MultiModeAdapter adapter = this.jobImagesAdapter;
      if(adapter == null) {
         RuntimeChecks.throwUninitialized("jobImagesAdapter");
         throw null;
      }

      recyclerView.setAdapter(adapter);
      I0_2 snapHelper = new androidx.recyclerview.widget.P_2(0);
      b = this.binding;
      if(b == null) {
         RuntimeChecks.throwUninitialized("binding");
         throw null;
      }

      snapHelper.a((RecyclerView)b.secondView);
      // The animation gets a listener that holds both this fragment and the animation itself.
      Animation animation = AnimationUtils.loadAnimation(this.requireContext(), R.anim.top_to_bottom);
      animation.setAnimationListener(new JobImagesAnimationListener(this, animation));
      // The animation starts only after the listeners, observer, load and list are set up.
      // onDestroyView stops it with clearAnimation before dropping the binding.
      b = this.binding;
      if(b == null) {
         RuntimeChecks.throwUninitialized("binding");
         throw null;
      }

      ((View)b.fifthView).startAnimation(animation);
   }
}
