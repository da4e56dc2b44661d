/*
 * Builds the tier screen from fragment_tier: a progress card, a horizontal strip of onboarding
 * steps, a vertical rate-card list and a table header of stats texts and buttons, all inside a
 * swipe-refresh layout. onCreate runs first, registers a back-press callback and derives
 * densityScale from the display density. onCreateView then finds every required view, stores them
 * in binding33 and mirrors that into binding. onViewCreated depends on that binding: it wires the
 * click and refresh listeners, creates both lists' layout managers and adapters (the rate-card
 * adapter receiving densityScale), observes TierViewModel.tiersLiveData for the view's lifetime
 * and launches TierLoadAction on the model's scope with the IO dispatcher. isKycVerified derives a
 * payout-readiness check from kycInfo, falling back to a stored flag.
 */
package com.welrotix.saathi.presentation.features.tier.views.fragments;

import reflect.Reflection;

import dispatchers.CoroutineDispatchers;

import app.navigation.NavArgsLazy;

import util.BuiltinSerializers;
import util.CoroutineUtils;

import app.referral.RateCardAdapter;

import referral.ui.RefreshAction;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.P_2;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.signin.accountdetails.CallbackWrapper;
import app.signin.accountdetails.CreationExtrasFunction;
import app.signin.accountdetails.DefaultViewModelFactoryProvider;
import app.signin.accountdetails.FragmentArgumentsProvider;
import app.signin.accountdetails.OwnerProviderFunction;
import app.signin.accountdetails.ViewModelStoreFunction;

import com.welrotix.saathi.R;
import com.welrotix.saathi.data.models.response.home.StatsData;
import com.welrotix.saathi.data.models.response.referral.KycInfo;
import com.welrotix.saathi.data.models.response.referral.ReferralTutorialData;
import com.welrotix.saathi.presentation.features.tier.viewmodels.TierViewModel;

import app.progress.ProgressAdapter;

import app.referral.ui.BaseTierFragment;
import app.referral.ui.TierClickListener;
import app.referral.ui.TierClickListener2;
import app.referral.ui.TierFragmentArgs;

import app.common.BaseViewModel;

import checks.Intrinsics;

import app.ui.binding.AudioDetailBinding;
import bindings.ListItemBinding;
import app.ui.binding.SlotCardBinding;
import bindings.TierBinding;

import laziness.LazyHolder;
import laziness.LazyMode;

import location.TierAdapter;

import app.presentation.callbacks.ResponseHandler;

import loading.LoadingMode;

import kotlinx.coroutines.CoroutineScope;

import scheduling.CoroutineDispatcher;

import loaders.TierLoadAction;

import app.shared.ViewBindings;

public final class TierFragment extends BaseTierFragment {

    /**
     * Set by onCreateView once every required view is found. onViewCreated and createBinding read
     * it and throw an uninitialized-property exception while it is still null.
     */
    public TierBinding binding33;

    /**
     * The screen's views under the name its response handler reads (the same binding as
     * binding33; it hides the base's loading-panel field of that name).
     */
    public TierBinding binding;
    /**
     * Resolved on first getValue through the store, extras and factory functions built in the
     * constructor. ViewModelLazy caches the result, so getViewModels and onViewCreated see the
     * same TierViewModel.
     */
    public final ViewModelLazy tierViewModel;
    /**
     * Horizontal layout manager of the onboarding-steps list, created in onViewCreated.
     * getLinearLayoutManager returns null before that.
     */
    public LinearLayoutManager workerLayoutManager;
    /**
     * Adapter of the steps list, replaced by a new ProgressAdapter each time the view is created.
     */
    public ProgressAdapter workerOnboardedAdapter;
    /**
     * Built in onViewCreated with densityScale, so it receives whatever value onCreate computed.
     */
    public RateCardAdapter rateCardAdapter;
    /**
     * Built in onViewCreated from the steps list's context. This class creates it but does not
     * attach it to any list.
     */
    public TierAdapter tierAdapter;
    /**
     * Read and written here only through getGameData and setGameData.
     */
    public StatsData statsData;
    /**
     * Returned by getReferNowText. No method here assigns it, so it stays null unless the public
     * field is written directly.
     */
    public String referralCode;
    /**
     * Storage behind getGracePeriodPlayerVideoKey and its setter.
     */
    public String tierTitle;
    /**
     * Storage behind getGracePeriodStoryHandle and its setter.
     */
    public String tierSubtitle;
    public ReferralTutorialData primaryTutorial;
    public ReferralTutorialData secondaryTutorial;
    /**
     * When non-null, isKycVerified() computes its answer from these flags and ignores the
     * isKycVerified field.
     */
    public KycInfo kycInfo;
    /**
     * Answer of isKycVerified() while kycInfo is null; false by default.
     */
    public boolean isKycVerified;

    /**
     * Stays at 1 below API 24 and when the current density equals the stable density. onCreate may
     * raise it but never leaves it below 1.
     */
    public float densityScale = 1.0f;
    /**
     * Lazily supplies TierFragmentArgs from the fragment's arguments; read through getArgs.
     */
    public final NavArgsLazy sharedViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(TierFragmentArgs.class), new FragmentArgumentsProvider(this, 7));

    public static final int NO_SELECTION = 0;

    /** Compose's stability flag, read by the Java click listeners of this screen. */
    public static final int $stable = 0;

    /** Scrolls the workers-onboarded steps to the worker's count (TierScrollLoader). */
    public LinearSmoothScroller smoothScroller;

    /** Whether the worker is in the top tier (the top tier's rate card replaces the comparison). */
    public boolean isMaxTier;

    public TierFragment() {
        FragmentArgumentsProvider factory = new FragmentArgumentsProvider(this, 8);
        // LazyMode.NONE defers the owner lookup to first use. The constructor runs before the
        // fragment is attached, so it touches no ViewModel store itself.
        LazyHolder lazy = BuiltinSerializers.lazy(LazyMode.NONE, new OwnerProviderFunction(factory, 6));
        this.tierViewModel = com.bumptech.glide.c_2.g(
                this,
                Reflection.getOrCreateKotlinClass(TierViewModel.class),
                new ViewModelStoreFunction(lazy, 5),
                new CreationExtrasFunction(lazy, 5),
                new DefaultViewModelFactoryProvider(this, lazy, 5)
        );
    }

    @Override
    public final BaseViewModel getViewModels() {
        // The cast holds because the lazy was created for TierViewModel's class.
        return (TierViewModel) this.tierViewModel.getValue();
    }

    @Override
    public final String getSourceScreen() {
        // A fixed source tag handed to the base class for this screen.
        return "tiers";
    }

    @Override
    public final String getTitle2() {
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing this fragment as lifecycle owner ties the callback to it: the dispatcher calls
        // it only while the fragment is at least started and removes it when the fragment is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new P_2(this, 12));

        // DENSITY_DEVICE_STABLE exists only from API 24, so older devices keep a scale of 1.
        if (Build.VERSION.SDK_INT >= 24) {
            android.util.DisplayMetrics metrics = requireContext().getResources().getDisplayMetrics();

            // Scale relative to the device's stable density, never below 1
            if (metrics == null || metrics.densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE) {
                // Float division keeps the fraction. For example, densityDpi 480 against a stable
                // 420 gives 480 / 420 ≈ 1.14, which int division would truncate to 1. A null
                // metrics object falls back to 1.
                this.densityScale = metrics != null ? (float) metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEVICE_STABLE : 1.0f;
            }
            // A smaller current density, such as 360 against 420 ≈ 0.86, is clamped to 1, so the
            // scale can only enlarge.
            if (this.densityScale < 1.0f) {
                this.densityScale = 1.0f;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container; the fragment manager adds the returned root
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_tier, container, false);

        // resId is set before every lookup and each view is checked in this order. The first
        // missing view ends the nesting with resId still naming it, and the exception at the end
        // reports that view.
        int resId = R.id.chat_icon;
        ImageView chatIcon = (ImageView) ViewBindings.findChildViewById(rootView, resId);
        if (chatIcon != null) {
            resId = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, resId);
            if (divider != null) {
                // The divider's binding is created and not kept; only that the divider exists and
                // binds matters here.
                ListItemBinding.bindNested(divider);
                resId = R.id.empty_layout;
                // empty_layout and header_section only have to exist; neither is stored in the
                // binding.
                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, resId) != null) {
                    resId = R.id.empty_message;
                    TextView emptyMessage = (TextView) ViewBindings.findChildViewById(rootView, resId);
                    if (emptyMessage != null) {
                        resId = R.id.header_section;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, resId) != null) {
                            resId = R.id.header_title;
                            TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, resId);
                            if (headerTitle != null) {
                                resId = R.id.status_text;
                                TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, resId);
                                if (statusText != null) {
                                    resId = R.id.tier_chat_btn;
                                    RecyclerView tierChatBtn = (RecyclerView) ViewBindings.findChildViewById(rootView, resId);
                                    if (tierChatBtn != null) {
                                        resId = R.id.title_layout;
                                        TextView titleLayout = (TextView) ViewBindings.findChildViewById(rootView, resId);
                                        if (titleLayout != null) {
                                            resId = R.id.progress_layout;
                                            View progressLayout = ViewBindings.findChildViewById(rootView, resId);
                                            if (progressLayout != null) {
                                                SlotCardBinding progressCard = SlotCardBinding.bind(progressLayout);
                                                resId = R.id.rate_card_game;
                                                View rateCardGame = ViewBindings.findChildViewById(rootView, resId);
                                                if (rateCardGame != null) {
                                                    AudioDetailBinding rateCardGameBinding = AudioDetailBinding.bind(rateCardGame);
                                                    resId = R.id.rules_button;
                                                    AppCompatButton rulesButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, resId);
                                                    if (rulesButton != null) {
                                                        resId = R.id.slot_count;
                                                        TextView slotCount = (TextView) ViewBindings.findChildViewById(rootView, resId);
                                                        if (slotCount != null) {
                                                            resId = R.id.swipe_refresh_layout;
                                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, resId);
                                                            if (swipeRefreshLayout != null) {
                                                                resId = R.id.table_header_layout;
                                                                View tableHeaderLayout = ViewBindings.findChildViewById(rootView, resId);
                                                                if (tableHeaderLayout != null) {
                                                                    // From here the lookups search tableHeaderLayout
                                                                    // instead of rootView, because these ids sit inside
                                                                    // that header view.
                                                                    resId = R.id.baseline;
                                                                    ConstraintLayout baseline = (ConstraintLayout) ViewBindings.findChildViewById(tableHeaderLayout, resId);
                                                                    if (baseline != null) {
                                                                        resId = R.id.column_1_tv;
                                                                        TextView col1 = (TextView) ViewBindings.findChildViewById(tableHeaderLayout, resId);
                                                                        if (col1 != null) {
                                                                            resId = R.id.column_2_tv;
                                                                            TextView col2 = (TextView) ViewBindings.findChildViewById(tableHeaderLayout, resId);
                                                                            if (col2 != null) {
                                                                                resId = R.id.column_3_tv;
                                                                                TextView col3 = (TextView) ViewBindings.findChildViewById(tableHeaderLayout, resId);
                                                                                if (col3 != null) {
                                                                                    resId = R.id.icon3;
                                                                                    ImageView icon3 = (ImageView) ViewBindings.findChildViewById(tableHeaderLayout, resId);
                                                                                    if (icon3 != null) {
                                                                                        resId = R.id.mic_icon;
                                                                                        ImageView micIcon = (ImageView) ViewBindings.findChildViewById(tableHeaderLayout, resId);
                                                                                        if (micIcon != null) {
                                                                                            resId = R.id.stats_bottom_panel;
                                                                                            ConstraintLayout statsBottomPanel = (ConstraintLayout) ViewBindings.findChildViewById(tableHeaderLayout, resId);
                                                                                            if (statsBottomPanel != null) {
                                                                                                resId = R.id.stats_bottom_text1;
                                                                                                TextView statsText1 = (TextView) ViewBindings.findChildViewById(tableHeaderLayout, resId);
                                                                                                if (statsText1 != null) {
                                                                                                    resId = R.id.stats_bottom_text2;
                                                                                                    TextView statsText2 = (TextView) ViewBindings.findChildViewById(tableHeaderLayout, resId);
                                                                                                    if (statsText2 != null) {
                                                                                                        resId = R.id.stats_bottom_text3;
                                                                                                        TextView statsText3 = (TextView) ViewBindings.findChildViewById(tableHeaderLayout, resId);
                                                                                                        if (statsText3 != null) {
                                                                                                            resId = R.id.stats_text1;
                                                                                                            TextView statsText1b = (TextView) ViewBindings.findChildViewById(tableHeaderLayout, resId);
                                                                                                            if (statsText1b != null) {
                                                                                                                resId = R.id.stats_text2;
                                                                                                                TextView statsText2b = (TextView) ViewBindings.findChildViewById(tableHeaderLayout, resId);
                                                                                                                if (statsText2b != null) {
                                                                                                                    resId = R.id.suggest_bottom_layout;
                                                                                                                    // suggest_bottom_layout only has to exist; it is not
                                                                                                                    // passed into the header binding.
                                                                                                                    if ((ImageView) ViewBindings.findChildViewById(tableHeaderLayout, resId) != null) {
                                                                                                                        resId = R.id.suggest_layout;
                                                                                                                        ImageView suggestLayout = (ImageView) ViewBindings.findChildViewById(tableHeaderLayout, resId);
                                                                                                                        if (suggestLayout != null) {
                                                                                                                            resId = R.id.suggest_text;
                                                                                                                            TextView suggestText = (TextView) ViewBindings.findChildViewById(tableHeaderLayout, resId);
                                                                                                                            if (suggestText != null) {
                                                                                                                                resId = R.id.suggestNearestSlotButton;
                                                                                                                                AppCompatButton suggestButton = (AppCompatButton) ViewBindings.findChildViewById(tableHeaderLayout, resId);
                                                                                                                                if (suggestButton != null) {
                                                                                                                                    resId = R.id.table_question_layout;
                                                                                                                                    CardView tableQuestionLayout = (CardView) ViewBindings.findChildViewById(tableHeaderLayout, resId);
                                                                                                                                    if (tableQuestionLayout != null) {
                                                                                                                                        resId = R.id.table_start_switch_btn;
                                                                                                                                        AppCompatButton tableStartSwitchBtn = (AppCompatButton) ViewBindings.findChildViewById(tableHeaderLayout, resId);
                                                                                                                                        if (tableStartSwitchBtn != null) {
                                                                                                                                            resId = R.id.table_start_switch_layout;
                                                                                                                                            CardView tableStartSwitchLayout = (CardView) ViewBindings.findChildViewById(tableHeaderLayout, resId);
                                                                                                                                            if (tableStartSwitchLayout != null) {
                                                                                                                                                // The header binding is assembled by hand from the
                                                                                                                                                // children found above, with the header view cast to
                                                                                                                                                // ConstraintLayout as its root.
                                                                                                                                                AudioDetailBinding tableHeaderBinding = new AudioDetailBinding((ConstraintLayout) tableHeaderLayout, baseline, col1, col2, col3, icon3, micIcon, statsBottomPanel, statsText1, statsText2, statsText3, statsText1b, statsText2b, suggestLayout, suggestText, suggestButton, tableQuestionLayout, tableStartSwitchBtn, tableStartSwitchLayout);
                                                                                                                                                resId = R.id.tier_chat;
                                                                                                                                                ImageView tierChat = (ImageView) ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                if (tierChat != null) {
                                                                                                                                                    resId = R.id.tier_edit;
                                                                                                                                                    ImageView tierEdit = (ImageView) ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                    if (tierEdit != null) {
                                                                                                                                                        resId = R.id.tier_layout;
                                                                                                                                                        TextView tierLayout = (TextView) ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                        if (tierLayout != null) {
                                                                                                                                                            // The cast assumes fragment_tier's root is a
                                                                                                                                                            // ConstraintLayout; any other root type throws
                                                                                                                                                            // ClassCastException here.
                                                                                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                                                                                                                                            this.binding33 = new TierBinding(constraintLayout, chatIcon, emptyMessage, headerTitle, statusText, tierChatBtn, titleLayout, progressCard, rateCardGameBinding, rulesButton, slotCount, swipeRefreshLayout, tableHeaderBinding, tierChat, tierEdit, tierLayout);
                                                                                                                                                            // Assigned right after binding33 so both names hold
                                                                                                                                                            // the same instance from the moment the view exists;
                                                                                                                                                            // onViewCreated itself reads only binding33.
                                                                                                                                                            this.binding = this.binding33;
                                                                                                                                                            return constraintLayout;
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

        // Reached only when a lookup above returned null; getResourceName turns resId into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    /**
     * Returns the progress-card binding for the base class; calling it before onCreateView has run
     * throws.
     */
    @Override
    public final SlotCardBinding createBinding() {
        TierBinding binding = this.binding33;
        if (binding != null) {
            SlotCardBinding progressLayout = binding.progressLayout;
            Intrinsics.checkNotNullExpressionValue(progressLayout, "progressLayout");
            return progressLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Everything below needs the binding built in onCreateView. A null binding33 means the
        // view was never built, and the method ends in an uninitialized-property exception.
        final TierBinding b = this.binding33;
        if (b != null) {
            // Each clickable view gets its own TierClickListener carrying this fragment and a
            // distinct index from 0 to 5.
            b.imageView.setOnClickListener(new TierClickListener(this, 0));

            b.actionButton.setOnClickListener(new TierClickListener(this, 1));

            b.tierNameView.setOnClickListener(new TierClickListener(this, 2));

            // The header's actions and secondaryPlayer views are cast to AppCompatButton before
            // their listeners are set.
            AudioDetailBinding cardsBinding = b.cardsPanel;
            ((AppCompatButton) cardsBinding.actions).setOnClickListener(new TierClickListener(this, 3));

            ((AppCompatButton) cardsBinding.secondaryPlayer).setOnClickListener(new TierClickListener(this, 4));

            // RefreshAction is given the binding as well as the fragment, so a pull to refresh can
            // reach the screen's views directly.
            b.refreshLayout.setOnRefreshListener(new RefreshAction(this, b, 1));

            AudioDetailBinding rateCardBinding = b.rateCardPanel;
            rateCardBinding.cover.setOnClickListener(new TierClickListener2(b, this));

            rateCardBinding.footer.setOnClickListener(new TierClickListener2(this, b));

            rateCardBinding.caption.setOnClickListener(new TierClickListener(this, 5));

            // A fresh adapter each time the view is created, so a recreated view never keeps the
            // previous view's adapter.
            this.workerOnboardedAdapter = new ProgressAdapter();
            requireContext();
            // Orientation 0 is LinearLayoutManager.HORIZONTAL and not reversed, so the steps run
            // from the start edge across the screen.
            this.workerLayoutManager = new LinearLayoutManager(requireContext(), 0, false);
            // The scroller only needs a Context here; a target position and layout manager are
            // supplied when a scroll is started.
            this.smoothScroller = new WorkerStepScroller(requireContext());
            TierBinding binding = this.binding33;
            if (binding != null) {
                RecyclerView recyclerView = binding.workerList;
                recyclerView.setLayoutManager(this.workerLayoutManager);
                ProgressAdapter progressAdapter = this.workerOnboardedAdapter;
                if (progressAdapter != null) {
                    recyclerView.setAdapter(progressAdapter);
                    TierBinding binding2 = this.binding33;
                    if (binding2 != null) {
                        Context context = binding2.workerList.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        this.tierAdapter = new TierAdapter(context);
                        // onCreate always runs before onViewCreated, so densityScale already holds
                        // its final value for this instance.
                        float scale = this.densityScale;
                        this.rateCardAdapter = new RateCardAdapter(scale);
                        TierBinding binding3 = this.binding33;
                        if (binding3 != null) {
                            RecyclerView recyclerView2 = (RecyclerView) binding3.rateCardPanel.list;
                            requireContext();
                            // Orientation 1 is VERTICAL, so the rate cards stack top to bottom.
                            recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
                            RateCardAdapter rateCardAdapter = this.rateCardAdapter;
                            if (rateCardAdapter != null) {
                                recyclerView2.setAdapter(rateCardAdapter);
                                TierViewModel viewModel = (TierViewModel) this.tierViewModel.getValue();
                                // Observing with getViewLifecycleOwner ties the observer to this
                                // view: it is removed when the view is destroyed and a new one is
                                // added on the next onViewCreated, so observers do not pile up. A
                                // value the LiveData already holds is delivered once the view is
                                // started.
                                viewModel.tiersLiveData.observe(getViewLifecycleOwner(), new CallbackWrapper(4, new ResponseHandler(this, 22)));

                                // Calling getClass() on viewModel here, and on ioDispatcher below,
                                // throws a NullPointerException if either is null, before anything
                                // is launched.
                                viewModel.getClass();
                                // viewModelScope lasts as long as the ViewModel, not the view, so
                                // a load started here keeps running through a view recreation and
                                // its result reaches the next observer.
                                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                                CoroutineDispatcher ioDispatcher = CoroutineDispatchers.io;
                                ioDispatcher.getClass();
                                // The IO dispatcher, combined with viewModel.callbacks, forms the
                                // launch context, so TierLoadAction runs off the main thread. The
                                // load starts once per view creation, after the observer above is
                                // registered.
                                CoroutineUtils.launch(viewModelScope, CoroutineUtils.withContext(ioDispatcher, viewModel.callbacks), 0, new TierLoadAction(viewModel, null), 2);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("rateCardAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("workerOnboardedAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final LoadingMode getUserTier() {
        return LoadingMode.NONE;
    }

    @Override
    public final boolean shouldShowBottomNav() {
        return false;
    }

    /** How the screen was opened (source screen, deep-link data). */
    public final TierFragmentArgs getArgs() {
        return (TierFragmentArgs) this.sharedViewModel.getValue();
    }

    /** The refer-now text of the tier's rate cards (the "refer karo" text of the answer). */
    public final String getReferNowText() {
        return this.referralCode;
    }

    /** The layout manager of the workers-onboarded steps. */
    public final LinearLayoutManager getLinearLayoutManager() {
        // Null until onViewCreated has created it.
        return this.workerLayoutManager;
    }

    /** The top tier's help video, played from its rate card (held as tierTitle). */
    public final String getGracePeriodPlayerVideoKey() {
        return this.tierTitle;
    }

    /**
     * Replaces the value getGracePeriodPlayerVideoKey returns; null is accepted.
     */
    public final void setGracePeriodPlayerVideoKey(String videoKey) {
        this.tierTitle = videoKey;
    }

    /** The top tier's story, opened from its rate card (held as tierSubtitle). */
    public final String getGracePeriodStoryHandle() {
        return this.tierSubtitle;
    }

    /**
     * Replaces the value getGracePeriodStoryHandle returns; null is accepted.
     */
    public final void setGracePeriodStoryHandle(String storyHandle) {
        this.tierSubtitle = storyHandle;
    }

    /** The stats of the answer, shown by the stats sheet (held as statsData). */
    public final StatsData getGameData() {
        return this.statsData;
    }

    public final void setGameData(StatsData gameData) {
        this.statsData = gameData;
    }

    /** Scrolls a step to the start of the list. */
    public static final class WorkerStepScroller extends LinearSmoothScroller {
        /**
         * Keeps LinearSmoothScroller's default scroll speed; only the horizontal snap preference
         * changes.
         */
        public WorkerStepScroller(Context context) {
            super(context);
        }

        /**
         * SNAP_TO_START lines the target's start edge up with the list's start edge, so the step
         * scrolled to ends up first in view rather than merely visible.
         */
        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }
    }

    /**
     * Whether the worker's KYC is complete enough for payouts (Aadhaar and a bank account or UPI),
     * from the KYC flags of the last tier answer; false before the first answer.
     */
    public final boolean isKycVerified() {
        // kycInfo takes precedence whenever it is present; only without KYC data does the stored
        // flag decide.
        KycInfo kyc = this.kycInfo;
        if (kyc == null) {
            return this.isKycVerified;
        }
        // Boolean.TRUE.equals treats null as false. Aadhaar true, bank null, UPI true gives true;
        // Aadhaar true, bank false, UPI null gives false; Aadhaar null gives false whatever the
        // other flags are.
        return Boolean.TRUE.equals(kyc.getAadharPresent())
                && (Boolean.TRUE.equals(kyc.getBankPresent()) || Boolean.TRUE.equals(kyc.getUpiPresent()));
    }
}
