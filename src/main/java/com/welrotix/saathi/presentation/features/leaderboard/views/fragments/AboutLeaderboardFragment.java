/*
 * Shows the explanation of a leaderboard campaign: a button, an audio player and a list of
 * explanation items fed by LeaderboardViewModel.rankings. inflateContent must run first, since it
 * stores binding10, which createViewBinding and onViewCreated read. onViewCreated subscribes
 * AboutLeaderboardHandler mode 1 to rankings, gives mode 0 to the list adapter, and sends button
 * clicks to OnClickHandler mode 11. onResume reads the campaignId navigation argument and launches
 * LeaderboardFetchJob, so the explanation is reloaded on every resume.
 */
package com.welrotix.saathi.presentation.features.leaderboard.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentProducer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MultiViewAdapter;
import app.common.BaseViewModel;
import app.leaderboard.LeaderboardFetchJob;
import app.leaderboard.ui.AboutLeaderboardFragmentArgs;
import app.leaderboard.ui.AboutLeaderboardFragmentBase;
import app.leaderboard.ui.AboutLeaderboardHandler;
import app.livedata.LambdaObserver;
import app.navigation.NavArgsLazy;
import app.shared.ViewBindings;
import app.ui.binding.PageLayoutBinding;
import app.ui.binding.SlotCardBinding;
import app.util.BuiltinSerializers;
import app.util.CoroutineUtils;
import app.viewmodel.coroutines.CoroutineDispatchers;
import app.fragments.OwnerProducer;
import advance.salary.ui.ViewModelExtrasProducer;
import advance.salary.ui.ViewModelFactoryProducer;
import advance.salary.ui.ViewModelStoreProducer;

import com.bumptech.glide.WorkerUtils;
import com.google.android.material.datepicker.OnClickHandler;
import com.welrotix.saathi.data.models.response.referral.KycInfo;
import com.welrotix.saathi.presentation.features.leaderboard.viewmodels.LeaderboardViewModel;
import com.welrotix.saathi.presentation.views.AudioPlayerView;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AboutLeaderboardFragment extends AboutLeaderboardFragmentBase {
    /**
     * The LeaderboardViewModel of this screen, resolved on first getValue through producers
     * sharing one owner delegate.
     */
    public final Lazy viewModel;
    /**
     * Lazily reads AboutLeaderboardFragmentArgs; onResume takes campaignId from it.
     */
    public final NavArgsLazy navArgs;
    /**
     * Set by inflateContent; the other members throw UninitializedPropertyAccessException when
     * they read it before that.
     */
    public PageLayoutBinding binding10;
    public KycInfo kycInfo = null;
    /**
     * Created in onViewCreated with AboutLeaderboardHandler mode 0 and attached to the explanation
     * list.
     */
    public MultiViewAdapter explanationAdapter;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Only builds the lazies; neither the view model nor the arguments are resolved until first
     * use, and the owner delegate is unsynchronized (LazyThreadSafetyMode.NONE).
     */
    public AboutLeaderboardFragment() {
        final FragmentProducer factoryProducer = new FragmentProducer(this, 22);
        final Lazy viewModel$delegate = BuiltinSerializers.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(factoryProducer, 11));

        this.viewModel = WorkerUtils.newFragmentScope(this, Reflection.getOrCreateKotlinClass(LeaderboardViewModel.class), new ViewModelStoreProducer(viewModel$delegate, 10), new ViewModelFactoryProducer(viewModel$delegate, 10), new ViewModelExtrasProducer(this, viewModel$delegate, 10));
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(AboutLeaderboardFragmentArgs.class), new FragmentProducer(this, 21));
    }

    /**
     * Returns the progress slot card kept in binding10.sixthView; throws if inflateContent has not
     * set binding10 yet.
     */
    @Override
    public SlotCardBinding createViewBinding() {
        PageLayoutBinding bindingObj = this.binding10;
        if (bindingObj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Object obj = bindingObj.sixthView;
        Intrinsics.checkNotNullExpressionValue(obj, "progressLayout");
        return (SlotCardBinding) obj;
    }

    @Override
    public int getLayoutTheme() {
        return 2132082700;
    }

    
    @Override
    public BaseViewModel getViewModels() {
        return (LeaderboardViewModel) this.viewModel.getValue();
    }

    /**
     * Inflates with the supplied inflater, without attaching to container, and looks up six
     * required children in order: button, audio player, separator, list, progress card and title.
     * viewId is updated before each lookup, so if, say, the audio player is missing, the exception
     * names the resource of 2131361955.
     */
    @Override
    public View inflateContent(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflatedView = inflater.inflate(2131558480, container, false);
        int viewId = 2131361948;
        View viewObj = ViewBindings.findChildViewById(inflatedView, 2131361948);
        if (viewObj != null) {
            Object bindView = (AppCompatButton) viewObj;
            viewId = 2131361955;
            View viewObj2 = ViewBindings.findChildViewById(inflatedView, 2131361955);
            if (viewObj2 != null) {
                Object bindPlayer = (AudioPlayerView) viewObj2;
                viewId = 2131362172;
                View viewObj3 = ViewBindings.findChildViewById(inflatedView, 2131362172);
                if (viewObj3 != null) {
                    Object bindSeparator = (View) viewObj3;
                    viewId = 2131362951;
                    View viewObj4 = ViewBindings.findChildViewById(inflatedView, 2131362951);
                    if (viewObj4 != null) {
                        Object bindRecycler = (RecyclerView) viewObj4;
                        viewId = 2131363053;
                        View viewObj5 = ViewBindings.findChildViewById(inflatedView, 2131363053);
                        if (viewObj5 != null) {
                            Object bindProgress = SlotCardBinding.bind(viewObj5);
                            viewId = 2131363403;
                            View viewObj6 = ViewBindings.findChildViewById(inflatedView, 2131363403);
                            if (viewObj6 != null) {
                                Object bindTitle = (TextView) viewObj6;
                                // All six children were found: the root is cast to
                                // ConstraintLayout and the views are packed into binding10, whose
                                // root is returned.
                                this.binding10 = new PageLayoutBinding((ConstraintLayout) inflatedView, (AppCompatButton) bindView, (AudioPlayerView) bindPlayer, (View) bindSeparator, (RecyclerView) bindRecycler, (SlotCardBinding) bindProgress, (TextView) bindTitle);
                                ConstraintLayout rootObj = this.binding10.getRoot();
                                Intrinsics.checkNotNullExpressionValue(rootObj, "getRoot(...)");
                                return rootObj;
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a missing child; the message carries the resource name of the id whose
        // lookup failed.
        String resourceName = inflatedView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Every resume reads campaignId from the navigation arguments and launches LeaderboardFetchJob
     * in the view model's scope on IO with its exceptionHandler, so the explanation is fetched
     * again whenever the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        LeaderboardViewModel viewModelInstance = (LeaderboardViewModel) this.viewModel.getValue();
        String campaignId = ((AboutLeaderboardFragmentArgs) this.navArgs.getValue()).campaignId;
        // campaignId is a String here; a null argument throws before any coroutine is launched.
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModelInstance);
        CoroutineDispatcher dispatcher = CoroutineDispatchers.IO;
        CoroutineUtils.launch(scope, CoroutineUtils.plus(dispatcher, viewModelInstance.exceptionHandler), 0, new LeaderboardFetchJob(viewModelInstance, campaignId, null), 2);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The observer uses the view lifecycle, so it detaches with the view; because rankings
        // lives in the view model, a recreated view is handed the last loaded value again.
        LiveData explanationsLiveData = ((LeaderboardViewModel) this.viewModel.getValue()).rankings;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        explanationsLiveData.observe(viewLifecycleOwner, new LambdaObserver(11, new AboutLeaderboardHandler(this, 1)));

        PageLayoutBinding pageBinding = this.binding10;
        if (pageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // firstView holds the button; its clicks go to OnClickHandler mode 11.
        AppCompatButton primaryListButton = (AppCompatButton) pageBinding.firstView;
        primaryListButton.setOnClickListener(new OnClickHandler(this, 11));

        this.explanationAdapter = new MultiViewAdapter(1, new AboutLeaderboardHandler(this, 0));
        PageLayoutBinding secondaryPageBinding = this.binding10;
        if (secondaryPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // fifthView holds the explanation RecyclerView, laid out as a vertical list.
        RecyclerView explanationRecyclerView = (RecyclerView) secondaryPageBinding.fifthView;

        Context context = requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        explanationRecyclerView.setLayoutManager(layoutManager);
        MultiViewAdapter adapterInstance = this.explanationAdapter;

        if (adapterInstance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("explanationAdapter");
            throw null;
        }

        explanationRecyclerView.setAdapter(adapterInstance);
    }
}
