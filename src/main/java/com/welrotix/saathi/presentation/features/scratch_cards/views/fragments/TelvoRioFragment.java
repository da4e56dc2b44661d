/*
 * Runs the scratch-card screen. It binds the inflated layout to an ItemCardBinding and wires a
 * horizontal snapping card list, a two-column paged card grid, a scratch surface and a pop-up
 * dialog, then observes the view model's result, error, success, message and loading streams. The
 * view model comes from a lazy delegate built in the constructor and is returned by both
 * getViewModel and getTelvoRioViewModel. onCreateView must run before any method that reads
 * binding, because those methods throw while binding is still null. onViewCreated ends by starting
 * the view model's loader, calling loadCards(true) and calling restartCollection, which keeps one
 * collection job in loadJob.
 */
package com.welrotix.saathi.presentation.features.scratch_cards.views.fragments;

import app.presentation.callbacks.Initializer;

import app.adapters.MultiViewAdapter;

import app.ui.binding.ChartBinding;
import app.ui.binding.IconTextCardBinding;
import app.ui.binding.ItemCardBinding;
import bindings.ListItemBinding;
import app.ui.binding.SlotCardBinding;

import callbacks.RefreshCallback;

import cards.GridScratchCardAdapter;

import checks.NullChecks;

import app.common.BaseViewModel;

import coroutines.CoroutineDispatchers;
import coroutines.JobHandle;
import coroutines.LoadJob;

import dispatch.SchedulerDispatcher;

import helpers.UiHelpers;

import initializers.LazyInitializer;

import lazy.LazyMode;
import lazy.LazyValue;

import livedata.LiveDataObserver;

import loader.ScratchCardsLoader;

import loading.LoadingMode;

import loadstate.LoadStateWrapper;

import paging.PagingListAdapter;

import app.tls.PrefsHolder;

import producers.ViewModelCreationFactory;
import producers.ViewModelFactoryProducer;
import producers.ViewModelStoreProducer;

import app.notifications.ui.FragmentArgumentsProvider;

import reflect.KotlinClasses;

import scope.ViewModelScope;

import scopes.LifecycleScopes;

import telvorio.BaseScratchFragment;
import telvorio.TelvoRioLambda;
import telvorio.TelvoRioObserver;

import screens.ScreenContent;

import app.support3.SupportContentBinder;

import utils.BuiltinSerializers;
import utils.CoroutineUtils;

import com.bumptech.glide.c_2;

import com.google.android.material.datepicker.l_2;

import com.welrotix.saathi.R;
import com.welrotix.saathi.data.models.others.DialogContainer;
import com.welrotix.saathi.data.models.others.NavItemName;
import com.welrotix.saathi.data.models.response.profile.SaathiSettings;
import com.welrotix.saathi.data.models.response.scratch_cards.DialogData;
import com.welrotix.saathi.presentation.features.scratch_cards.viewmodels.TelvoRioViewModel;
import com.welrotix.smartstaffcommon.views.ScratchView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.t0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.P_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.HashMap;

/**
 * Serves as the ScreenContent page keyed "scratch_cards"; the same key selects the title override
 * in getTitle and is passed to the support view binder.
 */
public final class TelvoRioFragment extends BaseScratchFragment implements ScreenContent {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Assigned only in onCreateView; every method that reads it throws an uninitialized-property
     * exception while it is still null.
     */
    public ItemCardBinding binding;
    /**
     * Cleared to null each time showScratchView runs.
     */
    public Integer selectedIndex;
    /**
     * Snapshot of the stored settings taken in onViewCreated; getTitle and the scratch-threshold
     * setup read their own fresh copies instead of this field.
     */
    public SaathiSettings settings;
    /**
     * Replaced on every onViewCreated, so each new view hierarchy gets its own horizontal adapter.
     */
    public MultiViewAdapter horizontalScratchCardAdapter;
    /**
     * Created only while null, so the same grid adapter instance is reused when the view is
     * destroyed and created again for this fragment.
     */
    public GridScratchCardAdapter gridScratchCardAdapter;
    /**
     * Handle of the collection started by restartCollection, kept so that the next call can cancel
     * it before launching another.
     */
    public LoadJob loadJob;
    /**
     * Pairs the pop-up Dialog built in onViewCreated with the IconTextCardBinding of its content
     * view.
     */
    public DialogContainer dialogContainer;
    public DialogData dialogData;
    /**
     * Final and set once in the constructor; the view model itself is produced on first access
     * through getValue.
     */
    public final ViewModelLazy viewModelDelegate;

    /**
     * The view model is not created here. The delegate resolves it on the first
     * getTelvoRioViewModel call and returns the same instance afterwards.
     */
    public TelvoRioFragment() {
        // One lazily resolved owner feeds the store, factory and extras producers of the view model
        FragmentArgumentsProvider ownerProducer = new FragmentArgumentsProvider(this, 25);
        // The owner is resolved only when one of the three producers first asks for it, not during
        // construction.
        LazyValue owner = BuiltinSerializers.lazy(LazyMode.NONE, new LazyInitializer(ownerProducer, 29));
        // The Kotlin class object tells the delegate which view model type to fetch from, or
        // create in, the store.
        this.viewModelDelegate = c_2.g(this, KotlinClasses.getOrCreateKotlinClass(TelvoRioViewModel.class),
                new ViewModelStoreProducer(owner, 28), new ViewModelFactoryProducer(owner, 28),
                new ViewModelCreationFactory(this, owner, 28));
    }

    /**
     * Returns the progress layout the base class uses, taken from the binding's count field after
     * a not-null check.
     */
    @Override
    public final SlotCardBinding getProgressLayout() {
        ItemCardBinding itemCardBinding = this.binding;
        if (itemCardBinding != null) {
            SlotCardBinding slotCardBinding = (SlotCardBinding) itemCardBinding.count;
            NullChecks.checkNotNullExpressionValue(slotCardBinding, "progressLayout");
            return slotCardBinding;
        }
        // If the helper ever returned, throw null would raise a NullPointerException, so this path
        // never yields a value.
        NullChecks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Goes through the same lazy delegate, so the base class and this fragment share one view
        // model instance.
        return getTelvoRioViewModel();
    }

    @Override
    public final String getScreenKey() {
        return "scratch_cards";
    }

    /**
     * Builds the title from the stored settings' strings map and falls back to the bundled
     * resource string when no override exists.
     */
    @Override
    public final String getTitle() {
        Context context = requireContext();
        NullChecks.checkNotNullExpressionValue(context, "requireContext(...)");
        SharedPreferences prefs = PrefsHolder.prefs;
        String screenTitle = null;
        // The shared preferences holder must be set up before this screen asks for its title;
        // otherwise this throws.
        if (prefs == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // Reads the "saathi_settings" preference entry and casts the result to SaathiSettings; no
        // cached copy is used.
        SaathiSettings saathiSettings = (SaathiSettings) t0_2.j(SaathiSettings.class,
                prefs.getString("saathi_settings", null));
        HashMap<String, String> stringsMap = saathiSettings.getStringsMap();
        // A null map and a map without the "scratch_cards" key both leave screenTitle null.
        if (stringsMap != null) {
            screenTitle = stringsMap.get("scratch_cards");
        }
        // For example, a strings map holding only other keys yields null here, so
        // R.string.scratch_cards is returned.
        if (screenTitle == null) {
            String string = context.getResources().getString(R.string.scratch_cards);
            NullChecks.checkNotNullExpressionValue(string, "getString(...)");
            screenTitle = string;
        }
        return screenTitle;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.screen_scratch_card, container, false);
        // i holds the ID of the last lookup at the top level, so the error message can name
        // whichever view was missing.
        int i = R.id.badge;
        ImageView badge = (ImageView) UiHelpers.findChildViewById(inflate, R.id.badge);
        if (badge != null) {
            i = R.id.chat_support_layout;
            View iconBinder = UiHelpers.findChildViewById(inflate, R.id.chat_support_layout);
            if (iconBinder != null) {
                // The chat support child gets its own nested binding, which onViewCreated later
                // reads back as chatSupportLayout.
                ListItemBinding listItemBinder = ListItemBinding.bindNested(iconBinder);
                int i2 = R.id.chart;
                // i2 tracks the ID of each lookup inside the chart; the lookups from here until
                // the ChartBinding is built search the chart view, not the root.
                View chart = UiHelpers.findChildViewById(inflate, R.id.chart);
                if (chart != null) {
                    i2 = R.id.amountRepaidTextView;
                    AppCompatButton amountRepaidTextView = (AppCompatButton) UiHelpers.findChildViewById(chart, R.id.amountRepaidTextView);
                    if (amountRepaidTextView != null) {
                        i2 = R.id.balanceTV;
                        AppCompatButton balanceTV = (AppCompatButton) UiHelpers.findChildViewById(chart, R.id.balanceTV);
                        if (balanceTV != null) {
                            i2 = R.id.balanceTitleTV;
                            TextView balanceTitleTV = (TextView) UiHelpers.findChildViewById(chart, R.id.balanceTitleTV);
                            if (balanceTitleTV != null) {
                                i2 = R.id.emiAmountTV;
                                TextView emiAmountTV = (TextView) UiHelpers.findChildViewById(chart, R.id.emiAmountTV);
                                if (emiAmountTV != null) {
                                    i2 = R.id.emiDateTV;
                                    TextView emiDateTV = (TextView) UiHelpers.findChildViewById(chart, R.id.emiDateTV);
                                    if (emiDateTV != null) {
                                        i2 = R.id.pendingPenaltyView;
                                        View pendingPenaltyView = UiHelpers.findChildViewById(chart, R.id.pendingPenaltyView);
                                        if (pendingPenaltyView != null) {
                                            i2 = R.id.rsImageView;
                                            ImageView rsImageView = (ImageView) UiHelpers.findChildViewById(chart, R.id.rsImageView);
                                            if (rsImageView != null) {
                                                i2 = R.id.topLeftTopLayoutButton;
                                                ConstraintLayout topLeftTopLayoutButton = (ConstraintLayout) UiHelpers.findChildViewById(chart,
                                                        R.id.topLeftTopLayoutButton);
                                                if (topLeftTopLayoutButton != null) {
                                                    i2 = R.id.topTopRightButton;
                                                    ConstraintLayout topTopRightButton = (ConstraintLayout) UiHelpers.findChildViewById(chart,
                                                            R.id.topTopRightButton);
                                                    if (topTopRightButton != null) {
                                                        i2 = R.id.walletLottieAnnotation;
                                                        ImageView walletLottieAnnotation = (ImageView) UiHelpers.findChildViewById(chart, R.id.walletLottieAnnotation);
                                                        if (walletLottieAnnotation != null) {
                                                            i2 = R.id.withdrawableBalance;
                                                            TextView withdrawableBalance = (TextView) UiHelpers.findChildViewById(chart, R.id.withdrawableBalance);
                                                            if (withdrawableBalance != null) {
                                                                i2 = R.id.withdrawableBalanceTemp;
                                                                TextView withdrawableBalanceTemp = (TextView) UiHelpers.findChildViewById(chart,
                                                                        R.id.withdrawableBalanceTemp);
                                                                if (withdrawableBalanceTemp != null) {
                                                                    i2 = R.id.withdrawableDescription;
                                                                    TextView withdrawableDescription = (TextView) UiHelpers.findChildViewById(chart,
                                                                            R.id.withdrawableDescription);
                                                                    if (withdrawableDescription != null) {
                                                                        i2 = R.id.withdrawableTextView;
                                                                        TextView withdrawableTextView = (TextView) UiHelpers.findChildViewById(chart,
                                                                                R.id.withdrawableTextView);
                                                                        if (withdrawableTextView != null) {
                                                                            // All fifteen chart children exist at this point, so
                                                                            // the chart binding is built in one step.
                                                                            ChartBinding chartBinder = new ChartBinding((ConstraintLayout) chart,
                                                                                    amountRepaidTextView, balanceTV, balanceTitleTV, emiAmountTV, emiDateTV,
                                                                                    pendingPenaltyView, rsImageView, topLeftTopLayoutButton, topTopRightButton, walletLottieAnnotation,
                                                                                    withdrawableBalance, withdrawableBalanceTemp, withdrawableDescription, withdrawableTextView);
                                                                            // i3 tracks the lookups made on the root after the
                                                                            // chart section is complete.
                                                                            int i3 = R.id.dateTextView;
                                                                            TextView dateTextView = (TextView) UiHelpers.findChildViewById(inflate, R.id.dateTextView);
                                                                            if (dateTextView != null) {
                                                                                i3 = R.id.emiLottieAnnotation;
                                                                                ImageView emiLottieAnnotation = (ImageView) UiHelpers.findChildViewById(inflate, R.id.emiLottieAnnotation);
                                                                                if (emiLottieAnnotation != null) {
                                                                                    i3 = R.id.emptyDescriptionTextView;
                                                                                    TextView emptyDescriptionTextView = (TextView) UiHelpers.findChildViewById(inflate, R.id.emptyDescriptionTextView);
                                                                                    if (emptyDescriptionTextView != null) {
                                                                                        i3 = R.id.emptyErrorTextView;
                                                                                        TextView emptyErrorTextView = (TextView) UiHelpers.findChildViewById(inflate, R.id.emptyErrorTextView);
                                                                                        if (emptyErrorTextView != null) {
                                                                                            i3 = R.id.emptyScratchCardFrameLayout;
                                                                                            View emptyScratchCardFrameLayout = UiHelpers.findChildViewById(inflate, R.id.emptyScratchCardFrameLayout);
                                                                                            if (emptyScratchCardFrameLayout != null) {
                                                                                                // The empty-state frame is bound as a
                                                                                                // SlotCardBinding instead of being stored as a plain
                                                                                                // view.
                                                                                                SlotCardBinding bind = SlotCardBinding.bind(emptyScratchCardFrameLayout);
                                                                                                i3 = R.id.horizontalScratchLayout;
                                                                                                ConstraintLayout horizontalScratchLayout = (ConstraintLayout) UiHelpers.findChildViewById(inflate, R.id.horizontalScratchLayout);
                                                                                                if (horizontalScratchLayout != null) {
                                                                                                    i3 = R.id.horizontalScratchRv;
                                                                                                    RecyclerView horizontalScratchRv = (RecyclerView) UiHelpers.findChildViewById(inflate, R.id.horizontalScratchRv);
                                                                                                    if (horizontalScratchRv != null) {
                                                                                                        i3 = R.id.imageViewScratchTimer;
                                                                                                        ScratchView imageViewScratchTimer = (ScratchView) UiHelpers.findChildViewById(inflate, R.id.imageViewScratchTimer);
                                                                                                        if (imageViewScratchTimer != null) {
                                                                                                            i3 = R.id.layoutScratchCard;
                                                                                                            // Required in the layout, but not kept in the binding
                                                                                                            if ((ConstraintLayout) UiHelpers.findChildViewById(inflate, R.id.layoutScratchCard) != null) {
                                                                                                                i3 = R.id.normalLinearLayout;
                                                                                                                View normalLinearLayout = UiHelpers.findChildViewById(inflate, R.id.normalLinearLayout);
                                                                                                                if (normalLinearLayout != null) {
                                                                                                                    i3 = R.id.refreshLayout;
                                                                                                                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) UiHelpers.findChildViewById(inflate, R.id.refreshLayout);
                                                                                                                    if (refreshLayout != null) {
                                                                                                                        i3 = R.id.rv;
                                                                                                                        RecyclerView rv = (RecyclerView) UiHelpers.findChildViewById(inflate, R.id.rv);
                                                                                                                        if (rv != null) {
                                                                                                                            i3 = R.id.titleEmptyTextView;
                                                                                                                            TextView titleEmptyTextView = (TextView) UiHelpers.findChildViewById(inflate, R.id.titleEmptyTextView);
                                                                                                                            if (titleEmptyTextView != null) {
                                                                                                                                // The inflated root is cast to ConstraintLayout, so
                                                                                                                                // the layout's top element must be one.
                                                                                                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                                                                // The binding is stored only after every lookup
                                                                                                                                // succeeds; on failure this.binding keeps its
                                                                                                                                // previous value.
                                                                                                                                this.binding = new ItemCardBinding(root, badge,
                                                                                                                                        listItemBinder, chartBinder, dateTextView, emiLottieAnnotation, emptyDescriptionTextView, emptyErrorTextView,
                                                                                                                                        bind, horizontalScratchLayout, horizontalScratchRv, imageViewScratchTimer,
                                                                                                                                        normalLinearLayout, refreshLayout, rv, titleEmptyTextView);
                                                                                                                                NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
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
                                                                            // Copies the failing root-level ID outward. For
                                                                            // example, a missing dateTextView sets i3, then i2,
                                                                            // then i, so the message names dateTextView.
                                                                            i2 = i3;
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
                // Passes the failing chart-level or root-level ID to the outer error path.
                i = i2;
            }
        }
        // Reaching this point means one lookup returned null; getResourceName turns the tracked ID
        // into a readable name for the exception.
        String missingId = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Wires observers, adapters, listeners, the dialog and the scratch surface in order, then
     * starts loading; it needs the binding from onCreateView and a set-up preferences holder.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SharedPreferences prefs = PrefsHolder.prefs;
        if (prefs == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // Keeps a settings snapshot in the field; the same preference entry is read again further
        // down for the reveal threshold.
        this.settings = (SaathiSettings) t0_2.j(SaathiSettings.class, prefs.getString("saathi_settings", null));
        LiveData resultLiveData = getTelvoRioViewModel().resultLiveData;
        LifecycleOwner resultLifecycleOwner = getViewLifecycleOwner();
        // Each observer is bound to the view lifecycle owner, so LiveData stops delivering to it
        // once the view is destroyed, even though the fragment itself survives.
        resultLiveData.observe(resultLifecycleOwner, new LiveDataObserver(26, new TelvoRioLambda(this, 3)));
        LiveData errorLiveData = getTelvoRioViewModel().errorLiveData;
        LifecycleOwner errorLifecycleOwner = getViewLifecycleOwner();
        errorLiveData.observe(errorLifecycleOwner, new LiveDataObserver(26, new TelvoRioLambda(this, 4)));
        LiveData successLiveData = getTelvoRioViewModel().successLiveData;
        LifecycleOwner successLifecycleOwner = getViewLifecycleOwner();
        successLiveData.observe(successLifecycleOwner, new LiveDataObserver(26, new TelvoRioLambda(this, 5)));
        LiveData messageLiveData = getTelvoRioViewModel().messageLiveData;
        LifecycleOwner messageLifecycleOwner = getViewLifecycleOwner();
        messageLiveData.observe(messageLifecycleOwner, new LiveDataObserver(26, new TelvoRioLambda(this, 6)));
        LiveData loadingLiveData = getTelvoRioViewModel().loadingLiveData;
        LifecycleOwner loadingLifecycleOwner = getViewLifecycleOwner();
        loadingLiveData.observe(loadingLifecycleOwner, new LiveDataObserver(26, new TelvoRioLambda(this, 7)));
        // The horizontal adapter is rebuilt before it is attached, so a recreated view never
        // reuses the old adapter.
        this.horizontalScratchCardAdapter = new MultiViewAdapter(4, new TelvoRioLambda(this, 2));
        ItemCardBinding screenBinding = this.binding;
        if (screenBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView horizontalScratchRv = (RecyclerView) screenBinding.horizontalScratchRv;
        Context context = horizontalScratchRv.getContext();
        // Orientation 0 is horizontal and the list is not reversed, so cards scroll sideways from
        // left to right.
        horizontalScratchRv.setLayoutManager(new LinearLayoutManager(context, 0, false));
        MultiViewAdapter multiViewAdapter = this.horizontalScratchCardAdapter;
        if (multiViewAdapter == null) {
            NullChecks.throwUninitializedPropertyAccessException("horizontalScratchCardAdapter");
            throw null;
        }
        horizontalScratchRv.setAdapter(multiViewAdapter);
        // The snap helper settles the horizontal list on a card after each fling or drag.
        SnapHelper snapHelper = new P_2(1);
        screenBinding = this.binding;
        if (screenBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        snapHelper.attachToRecyclerView((RecyclerView) screenBinding.horizontalScratchRv);
        // The grid adapter is built only once per fragment instance; on later views the existing
        // adapter is attached again.
        if (this.gridScratchCardAdapter == null) {
            this.gridScratchCardAdapter = new GridScratchCardAdapter(new TelvoRioLambda(this, 0));
        }
        screenBinding = this.binding;
        if (screenBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView rv = (RecyclerView) screenBinding.rv;
        Context context2 = rv.getContext();
        // Span count 2 lays the grid out in two columns.
        rv.setLayoutManager(new GridLayoutManager(context2, 2));
        GridScratchCardAdapter gridScratchCardAdapter = this.gridScratchCardAdapter;
        if (gridScratchCardAdapter == null) {
            NullChecks.throwUninitializedPropertyAccessException("gridScratchCardAdapter");
            throw null;
        }
        rv.setAdapter(gridScratchCardAdapter);
        screenBinding = this.binding;
        if (screenBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView pagedRv = (RecyclerView) screenBinding.rv;
        PagingListAdapter pagingAdapter = this.gridScratchCardAdapter;
        if (pagingAdapter == null) {
            NullChecks.throwUninitializedPropertyAccessException("gridScratchCardAdapter");
            throw null;
        }
        // This second setAdapter call replaces the plain grid adapter set above with the
        // load-state-wrapped version, so the wrapped adapter is the one the grid finally shows.
        pagedRv.setAdapter(pagingAdapter.withLoadState(new LoadStateWrapper(new Initializer(this, 21))));
        PagingListAdapter listenerAdapter = this.gridScratchCardAdapter;
        if (listenerAdapter == null) {
            NullChecks.throwUninitializedPropertyAccessException("gridScratchCardAdapter");
            throw null;
        }
        // The item listener is set on the grid adapter instance itself, so it also covers the
        // wrapped adapter attached above.
        listenerAdapter.setItemListener(new TelvoRioLambda(this, 1));
        screenBinding = this.binding;
        if (screenBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) screenBinding.horizontalScratchLayout).setOnClickListener(new l_2(this, 19));
        screenBinding = this.binding;
        if (screenBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwipeRefreshLayout) screenBinding.divider).setOnRefreshListener(new RefreshCallback(this, 23));
        screenBinding = this.binding;
        if (screenBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ListItemBinding chatSupportLayout = (ListItemBinding) screenBinding.amount;
        NullChecks.checkNotNullExpressionValue(chatSupportLayout, "chatSupportLayout");
        FragmentActivity requireActivity = requireActivity();
        NullChecks.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        Context context3 = requireContext();
        NullChecks.checkNotNullExpressionValue(context3, "requireContext(...)");
        // Binds the chat support block to the activity and context using "scratch_cards" for both
        // key arguments.
        SupportContentBinder.bindSupportView(chatSupportLayout, requireActivity, context3, "scratch_cards", "scratch_cards", null, false, 48);
        Activity activity = requireActivity();
        NullChecks.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // The dialog is tied to the activity rather than the fragment's view; feature 1 removes
        // the window title, and the transparent background lets the card's own shape show.
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(true);
        // Inflates the dialog content without a parent and checks its three required children with
        // the same missing-view reporting as onCreateView.
        View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_container, (ViewGroup) null, false);
        int i2 = R.id.dialogTitleTV;
        TextView dialogTitleTV = (TextView) UiHelpers.findChildViewById(inflate, R.id.dialogTitleTV);
        if (dialogTitleTV != null) {
            i2 = R.id.imageViewDialog;
            ImageView imageViewDialog = (ImageView) UiHelpers.findChildViewById(inflate, R.id.imageViewDialog);
            if (imageViewDialog != null) {
                i2 = R.id.noteTV;
                TextView noteTV = (TextView) UiHelpers.findChildViewById(inflate, R.id.noteTV);
                if (noteTV != null) {
                    CardView cardView = (CardView) inflate;
                    IconTextCardBinding iconTextCardBinding = new IconTextCardBinding(imageViewDialog, dialogTitleTV, noteTV, cardView);
                    dialog.setContentView(cardView);
                    // The dialog and its binding are stored together so that later callers can
                    // fill the title, image and note before showing it.
                    this.dialogContainer = new DialogContainer<>(dialog, iconTextCardBinding);
                    prefs = PrefsHolder.prefs;
                    if (prefs == null) {
                        NullChecks.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    // Reads a fresh settings copy for the scratch threshold instead of reusing the
                    // settings field filled above.
                    SaathiSettings saathiSettings = (SaathiSettings) t0_2.j(SaathiSettings.class,
                            prefs.getString("saathi_settings", null));
                    screenBinding = this.binding;
                    if (screenBinding == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ScratchView scratchView = (ScratchView) screenBinding.header;
                    Float scratchCardPercentReveal = saathiSettings.getScratchCardPercentReveal();
                    scratchView.getClass();
                    scratchView.listener = this;
                    // Registers this fragment as the scratch listener; a missing reveal percentage
                    // falls back to 65, so a card counts as revealed once 65 percent is scratched.
                    scratchView.revealThreshold = scratchCardPercentReveal != null ? scratchCardPercentReveal.floatValue() : 65.0f;
                    Paint paint = scratchView.paint;
                    // A stroke style with round joins and caps and the view's brush width turns
                    // each drag into a smooth line; colour -1 is opaque white.
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeJoin(Paint.Join.ROUND);
                    paint.setStrokeCap(Paint.Cap.ROUND);
                    paint.setStrokeWidth(scratchView.brushWidth);
                    paint.setColor(-1);
                    TelvoRioViewModel telvoRioViewModel = getTelvoRioViewModel();
                    telvoRioViewModel.getClass();
                    // The loader runs in the view model's own scope on the main dispatcher with
                    // the view model's callbacks in its context, so it outlives this view and is
                    // not cancelled with it.
                    ViewModelScope viewModelScope = l0_2.f(telvoRioViewModel);
                    SchedulerDispatcher dispatcher = CoroutineDispatchers.main;
                    dispatcher.getClass();
                    CoroutineUtils.launch(viewModelScope, CoroutineUtils.resolveContext(dispatcher, telvoRioViewModel.callbacks), 0, new ScratchCardsLoader(telvoRioViewModel, null), 2);
                    // Asks for cards with true after the loader has started, then starts the
                    // fragment's own collection through restartCollection.
                    getTelvoRioViewModel().loadCards(true);
                    restartCollection();
                    return;
                }
            }
        }
        // Same error path as in onCreateView: i2 still holds the ID of the dialog child that was
        // missing.
        String missingId = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final LoadingMode getNavItem() {
        // Both navigation methods report on the SCRATCH_CARDS item only.
        return UiHelpers.navLoadingMode(NavItemName.SCRATCH_CARDS);
    }

    @Override
    public final boolean isNavItemSelected() {
        return UiHelpers.isSelected(NavItemName.SCRATCH_CARDS);
    }

    /**
     * Shows the scratch surface and hides every element of the chart section and the horizontal
     * scratch layout, clearing the current selection first.
     */
    public final void showScratchView() {
        this.selectedIndex = null;
        ItemCardBinding scratchBinding = this.binding;
        if (scratchBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ScratchView) scratchBinding.header).setVisibility(0);
        ItemCardBinding chartParentBinding = this.binding;
        if (chartParentBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // All eleven chart children are set to visibility 8, which is GONE, so they take no space
        // while the scratch surface is shown.
        ChartBinding chartBinding = (ChartBinding) chartParentBinding.label;
        ((ConstraintLayout) chartBinding.chart).setVisibility(8);
        ((TextView) chartBinding.emptyView).setVisibility(8);
        ((TextView) chartBinding.bottomBinder).setVisibility(8);
        chartBinding.labelTwo.setVisibility(8);
        chartBinding.labelOne.setVisibility(8);
        chartBinding.titleText.setVisibility(8);
        ((AppCompatButton) chartBinding.sectionBinder).setVisibility(8);
        ((ConstraintLayout) chartBinding.listLayout).setVisibility(8);
        ((TextView) chartBinding.cardBinder).setVisibility(8);
        ((TextView) chartBinding.footerView).setVisibility(8);
        ((AppCompatButton) chartBinding.toolbarBinding).setVisibility(8);
        ItemCardBinding layoutBinding = this.binding;
        if (layoutBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) layoutBinding.horizontalScratchLayout).setVisibility(8);
    }

    /**
     * Keeps at most one collection started by this method: the previous job is cancelled before a
     * new one is launched and stored.
     */
    public final void restartCollection() {
        JobHandle job = this.loadJob;
        if (job != null) {
            // A null loadJob, as on the first call, skips the cancel.
            job.cancel(null);
        }
        // The collection runs in the lifecycle scope obtained for this fragment, and its handle
        // replaces the cancelled one.
        this.loadJob = CoroutineUtils.launch(LifecycleScopes.getLifecycleScope(this), null, 0, new TelvoRioObserver(this, null), 3);
    }

    public final TelvoRioViewModel getTelvoRioViewModel() {
        // The first call creates or fetches the view model through the delegate; later calls
        // return the same instance.
        return (TelvoRioViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Shows or hides the badge, date and subtitle views together: true sets all three to VISIBLE
     * (0) and false sets them to GONE (8).
     */
    public final void setLoadingVisibility(boolean visible) {
        ItemCardBinding itemCardBinding = this.binding;
        if (itemCardBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View subtitle = itemCardBinding.subtitle;
        View date = itemCardBinding.date;
        ImageView badge = itemCardBinding.badge;
        if (visible) {
            badge.setVisibility(0);
            date.setVisibility(0);
            subtitle.setVisibility(0);
            return;
        }
        badge.setVisibility(8);
        date.setVisibility(8);
        subtitle.setVisibility(8);
    }
}
