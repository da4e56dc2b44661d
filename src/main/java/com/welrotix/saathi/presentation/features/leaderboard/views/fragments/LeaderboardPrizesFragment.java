/*
 * Shows the prizes of a leaderboard campaign on a scrolling page with images, text fields, a
 * player card and a two-column grid. onCreateView builds binding12 from fourteen required
 * children. onViewCreated then binds a second holder, LeaderboardPrizesBinding, over the same root
 * for the response handler, sends clicks on an image to OnClickHandler mode 12, and sets up the
 * grid. It also subscribes ResponseHandler mode 16 to the view model's loading2 and launches
 * LeaderboardPrizesFetchJob with the type and campaignId navigation arguments. The fetch therefore
 * runs once per view creation rather than on each resume, and binding12 must exist before
 * createBinding or onViewCreated read it.
 */
package com.welrotix.saathi.presentation.features.leaderboard.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentProducer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.MultiModeAdapter;
import app.common.BaseViewModel;
import loading.LoadingMode;
import app.leaderboard.LeaderboardPrizesFetchJob;
import app.leaderboard.ui.LeaderboardPrizesFragmentArgs;
import app.leaderboard.ui.LeaderboardPrizesBinding;
import app.leaderboard.ui.LeaderboardPrizesFragmentBase;
import app.livedata.LambdaObserver;
import app.navigation.NavArgsLazy;
import app.presentation.callbacks.ResponseHandler;
import app.shared.ViewBindings;
import app.ui.binding.ChartBinding;
import app.ui.binding.PlayerCardBinding;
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
import com.welrotix.saathi.presentation.features.leaderboard.viewmodels.LeaderboardViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class LeaderboardPrizesFragment extends LeaderboardPrizesFragmentBase {
    /**
     * LeaderboardViewModel for this screen, resolved lazily through producers that share one owner
     * delegate; its loading2 carries the prizes response observed here.
     */
    public final Lazy viewModel;
    /**
     * Lazily reads LeaderboardPrizesFragmentArgs, which supply the type and campaignId passed to
     * the fetch.
     */
    public final NavArgsLazy navArgs;
    /**
     * Set in onCreateView once all fourteen required children are found; createBinding and
     * onViewCreated throw if they read it first.
     */
    public ChartBinding binding12;

    /**
     * The screen's views under the names its response handler reads (bound in onViewCreated; it
     * hides the base's loading-panel field of that name).
     */
    public LeaderboardPrizesBinding binding;
    /**
     * Built in onViewCreated as MultiModeAdapter mode 3 and attached to the two-column grid.
     */
    public MultiModeAdapter leaderboardPrizeAdapter;
    public static final int DEFAULT_POSITION = 0;

    /**
     * Only prepares the lazies; the owner delegate uses LazyThreadSafetyMode.NONE and is not
     * synchronized, and nothing is resolved until first getValue.
     */
    public LeaderboardPrizesFragment() {
        final FragmentProducer factoryProducer = new FragmentProducer(this, 26);
        final Lazy viewModel$delegate = BuiltinSerializers.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(factoryProducer, 13));

        this.viewModel = WorkerUtils.newFragmentScope(this, Reflection.getOrCreateKotlinClass(LeaderboardViewModel.class), new ViewModelStoreProducer(viewModel$delegate, 12), new ViewModelFactoryProducer(viewModel$delegate, 12), new ViewModelExtrasProducer(this, viewModel$delegate, 12));
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(LeaderboardPrizesFragmentArgs.class), new FragmentProducer(this, 25));
    }

    /**
     * Returns the progress slot card stored in contentItem, the seventh child found in
     * onCreateView; if binding12 is still unset, the helper throws
     * UninitializedPropertyAccessException.
     */
    @Override
    public SlotCardBinding createBinding() {
        ChartBinding bindingObj = this.binding12;
        if (bindingObj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Object obj = (Object) bindingObj.contentItem;
        Intrinsics.checkNotNullExpressionValue(obj, "progressLayout");
        return (SlotCardBinding) obj;
    }

    @Override
    public BaseViewModel getViewModels() {
        return (LeaderboardViewModel) this.viewModel.getValue();
    }

    /**
     * getUserTier and shouldShowBottomNav give the base fixed answers, LoadingMode.NONE and false,
     * for every instance of this screen.
     */
    @Override
    public LoadingMode getUserTier() {
        return LoadingMode.NONE;
    }

    @Override
    public boolean shouldShowBottomNav() {
        return false;
    }

    /**
     * Builds the view directly in onCreateView with the supplied inflater, without attaching to
     * container, and never reads savedInstanceState. The fourteen children are looked up in a
     * fixed order, each inside the previous success, and viewId is updated before each lookup so
     * the exception names the first id that came back null; for example, with the first twelve
     * present but the footer text missing, viewId is 2131363403 at the throw.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflatedView = inflater.inflate(2131558495, container, false);

        int viewId = 2131361962;
        View viewObj = ViewBindings.findChildViewById(inflatedView, 2131361962);

        if (viewObj != null) {
            Object bindView = (ImageView) viewObj;
            viewId = 2131362097;
            View headerObj = ViewBindings.findChildViewById(inflatedView, 2131362097);

            if (headerObj != null) {
                Object bindHeader = (View) headerObj;
                viewId = 2131362107;
                View layoutObj = ViewBindings.findChildViewById(inflatedView, 2131362107);

                if (layoutObj != null) {
                    Object bindLayout = (ConstraintLayout) layoutObj;
                    viewId = 2131362600;
                    View bannerObj = ViewBindings.findChildViewById(inflatedView, 2131362600);


                    if (bannerObj != null) {
                        Object bindBanner = (ImageView) bannerObj;
                        viewId = 2131363016;
                        View titleObj = ViewBindings.findChildViewById(inflatedView, 2131363016);

                        if (titleObj != null) {
                            Object bindTitle = (TextView) titleObj;
                            viewId = 2131363036;
                            View recyclerObj = ViewBindings.findChildViewById(inflatedView, 2131363036);

                            if (recyclerObj != null) {
                                Object bindRecycler = (RecyclerView) recyclerObj;
                                viewId = 2131363053;
                                View progressObj = ViewBindings.findChildViewById(inflatedView, 2131363053);

                                if (progressObj != null) {
                                    // The progress child is bound as a whole SlotCardBinding
                                    // rather than cast to a single view.
                                    Object bindProgress = SlotCardBinding.bind(progressObj);
                                    viewId = 2131363123;
                                    View rankObj = ViewBindings.findChildViewById(inflatedView, 2131363123);

                                    if (rankObj != null) {
                                        Object bindRank = (TextView) rankObj;
                                        viewId = 2131363124;
                                        View prizeTitleObj = ViewBindings.findChildViewById(inflatedView, 2131363124);

                                        if (prizeTitleObj != null) {
                                            Object bindPrizeTitle = (TextView) prizeTitleObj;
                                            viewId = 2131363125;
                                            View descriptionObj = ViewBindings.findChildViewById(inflatedView, 2131363125);

                                            if (descriptionObj != null) {
                                                Object bindDescription = (TextView) descriptionObj;
                                                viewId = 2131363127;
                                                View bodyObj = ViewBindings.findChildViewById(inflatedView, 2131363127);

                                                if (bodyObj != null) {
                                                    Object bindBody = (TextView) bodyObj;
                                                    viewId = 2131363263;
                                                    View dividerObj = ViewBindings.findChildViewById(inflatedView, 2131363263);

                                                    if (dividerObj != null) {
                                                        Object bindDivider = (View) dividerObj;
                                                        viewId = 2131363403;
                                                        View footerObj = ViewBindings.findChildViewById(inflatedView, 2131363403);

                                                        if (footerObj != null) {
                                                            Object bindFooter = (TextView) footerObj;
                                                            viewId = 2131363411;
                                                            View cardObj = ViewBindings.findChildViewById(inflatedView, 2131363411);

                                                            if (cardObj != null) {
                                                                // The last child is bound through
                                                                // PlayerCardBinding.bindExpanded, then all fourteen
                                                                // pieces plus the root go into binding12; the root
                                                                // must be a ScrollView or the cast throws.
                                                                Object bindCard = PlayerCardBinding.bindExpanded(cardObj);
                                                                this.binding12 = new ChartBinding((ScrollView) inflatedView, (ImageView) bindView, (View) bindHeader, (ConstraintLayout) bindLayout, (ImageView) bindBanner, (TextView) bindTitle, (RecyclerView) bindRecycler, (SlotCardBinding) bindProgress, (TextView) bindRank, (TextView) bindPrizeTitle, (TextView) bindDescription, (TextView) bindBody, (View) bindDivider, (TextView) bindFooter, (PlayerCardBinding) bindCard);
                                                                ScrollView rootObj = (ScrollView) inflatedView;
                                                                Intrinsics.checkNotNullExpressionValue(rootObj, "getRoot(...)");
                                                                return rootObj;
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
        // Only reached when a required child is missing; the message carries the resource name of
        // viewId.
        String resourceName = inflatedView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public String getSourceScreen() {
        return "leaderboard_prizes";
    }

    @Override
    public String getTitle2() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Binds LeaderboardPrizesBinding over the same view before the loading2 observer is added
        // below, so the response handler finds its views set when a value arrives.
        this.binding = LeaderboardPrizesBinding.bind(view);
        ChartBinding binding = this.binding12;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // mediaSection holds an ImageView from binding12; its clicks go to OnClickHandler mode 12.
        ImageView bannerImage = (ImageView) binding.mediaSection;
        bannerImage.setOnClickListener(new OnClickHandler(this, 12));
        this.leaderboardPrizeAdapter = new MultiModeAdapter(3);
        ChartBinding binding2 = this.binding12;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) binding2.listLayout;
        // Two spans, so the prizes are laid out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        MultiModeAdapter adapter = this.leaderboardPrizeAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leaderboardPrizeAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        // The observer follows the view lifecycle, so it detaches with the view; since loading2
        // lives in the view model, a recreated view is first handed the last value again, and the
        // fetch below then runs once more.
        LiveData loadingLiveData = ((LeaderboardViewModel) this.viewModel.getValue()).loading2;
        LifecycleOwner owner = getViewLifecycleOwner();
        loadingLiveData.observe(owner, new LambdaObserver(13, new ResponseHandler(this, 16)));
        LeaderboardViewModel viewModel = (LeaderboardViewModel) this.viewModel.getValue();
        LeaderboardPrizesFragmentArgs args = (LeaderboardPrizesFragmentArgs) this.navArgs.getValue();
        // campaignId is not null-checked here and goes to the job as it is, while type is checked
        // and throws if null before anything is launched.
        Integer campaignId = ((LeaderboardPrizesFragmentArgs) this.navArgs.getValue()).campaignId;

        String type = args.type;
        Intrinsics.checkNotNullParameter(type, "type");

        // Launched in the view model's scope on IO with its exceptionHandler, so the request
        // outlives a view destroyed mid-flight but is cancelled when the view model is cleared.
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        CoroutineDispatcher dispatcher = CoroutineDispatchers.IO;
        CoroutineUtils.launch(scope, CoroutineUtils.plus(dispatcher, viewModel.exceptionHandler), 0, new LeaderboardPrizesFetchJob(viewModel, type, campaignId, null), 2);
    }
}
