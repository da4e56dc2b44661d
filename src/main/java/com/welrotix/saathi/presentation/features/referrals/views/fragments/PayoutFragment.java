/*
 * Builds and runs the referral payout screen. It inflates a nested layout and binds every required
 * view, failing at creation if one is missing. It then wires seven click targets and a
 * swipe-to-refresh action, sets up three lists, and observes the shared ReferralViewModel's payout
 * and referral data before requesting today's referrals. The fragment lifecycle fixes the call
 * order: onCreate computes a density scale, onCreateView sets the binding that later methods
 * dereference, and onViewCreated attaches listeners, adapters and observers. onPause and onResume
 * then stop and restart the carousel's auto-scroll, and the remaining overrides give the base
 * class a title, PAYOUT navigation checks, a fixed key, the progress view and the view model.
 */
package com.welrotix.saathi.presentation.features.referrals.views.fragments;

import reflection.ClassRefs;

import app.notifications.ui.FragmentArgumentsProvider;

import app.navigation.NavArgsLazy;

import observers.ObserverAdapter;

import helpers.BuiltinSerializers;

import referrals.BaseReferralFragment;
import referral.ui.PayoutClickListener;
import referral.ui.PayoutFragmentArgs;
import referral.ui.PayoutResultHandler;
import referral.ui.RefreshAction;
import referral.ui.TransactionDataMapper;

import android.content.Context;
import android.content.SharedPreferences;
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.t0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipGroup;
import com.welrotix.saathi.data.models.others.NavItemName;
import com.welrotix.saathi.data.models.response.profile.SaathiSettings;
import com.welrotix.saathi.data.models.response.referral.FillPanNudgeData;
import com.welrotix.saathi.data.models.response.referral.HistorySectionData;
import com.welrotix.saathi.data.models.response.referral.KycInfo;
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel;
import com.welrotix.saathi.presentation.views.AudioPlayerView;
import com.welrotix.saathi.presentation.views.carouselview.ViewPagerCarouselView;
import com.welrotix.smartstaffcommon.views.SemiPieChart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import app.common.BaseViewModel;
import app.tls.PrefsHolder;
import app.adapters.MultiViewAdapter;
import app.adapters2.MultiModeAdapter;
import databinding.BreakupLayoutBinding;
import app.ui.binding.ChartBinding;
import databinding.FragmentPayoutBinding;
import databinding.HistoryCardBinding;
import app.ui.binding.PageLayoutBinding;
import databinding.ProgressLayoutBinding;
import app.ui.binding.SlotCardBinding;

import producers.ExtrasProducer;
import producers.FactoryProducer;
import producers.StoreProducer;

import suppliers.ValueSupplier;

import lazyinit.ChooserEntryPoint;
import lazyinit.LazyMode;

import kotlinsupport.Intrinsics;

import loading.LoadingMode;

import utils.CommonUtils;

/**
 * All of its overrides are final. Its fields are public, so the click listeners, refresh action
 * and result handlers that are built with this fragment as an argument can reach them.
 */
public final class PayoutFragment extends BaseReferralFragment {
    public static final int DEFAULT_STATE = 0;

    /**
     * Assigned only in onCreateView. onViewCreated, onPause, onResume and getProgressLayout all
     * dereference it, so none of them may run before the view has been created.
     */
    public FragmentPayoutBinding binding;
    /**
     * Created in onViewCreated with 5 and attached to the breakup layout's amount list, so it is
     * null until the view exists.
     */
    public MultiModeAdapter breakAmountAdapter;
    /**
     * Created in onViewCreated with 3 and TransactionDataMapper.mapperZero, and attached to the
     * referral page's listLayout.
     */
    public MultiViewAdapter transactionHistoryAdapter;
    public FillPanNudgeData fillPanNudgeData;
    public HistorySectionData historySectionData;
    public boolean isFillPanNudgeShown;
    /**
     * A separate MultiModeAdapter from breakAmountAdapter, built with 4 instead of 5 and shown in
     * a two-column grid inside the chart section.
     */
    public MultiModeAdapter amountBreakupAdapter;
    public boolean isKycInfoLoaded;
    public KycInfo kycInfo;
    /**
     * Resolved on the first getReferralViewModel call. getBaseViewModel returns the same object,
     * so the base class and this fragment work with one ReferralViewModel.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Connects PayoutFragmentArgs to a FragmentArgumentsProvider built with this fragment and 10,
     * a different int from the 11 used for the view model's owner producer.
     */
    public final NavArgsLazy navArgs;
    /**
     * Final, so the same initially empty list of TransactionFilters is kept for the fragment's
     * whole life; only its contents can change.
     */
    public final ArrayList<com.welrotix.saathi.data.models.response.referral.TransactionFilters> pendingItems;
    /**
     * Both offsets start at -1.0f in the constructor rather than the float default of 0.
     */
    public float savedOffset;
    public float previousOffset;
    /**
     * The very object that viewCache refers to, because the constructor assigns one field to the
     * other, so an entry put through either field is visible through both.
     */
    public final HashMap valueMap;
    /**
     * Ratio of the current density to the device's stable density, never under 1. It stays 1.0f
     * below API 24 or when the two densities are equal.
     */
    public float densityScale;
    /** The screen's texts from the last settlement response (translations), by key. */
    public final HashMap viewCache;
    /** The slide animations the withdrawal screen is opened with. */
    public final kotlin.Lazy navigationCallbackLazy;
    /** The payout breakup's own view model: the screen name its events are sent with. */
    public final kotlin.Lazy<referral.ui.PayoutViewModel> breakupViewModelLazy;

    /**
     * Only initialises fields: it touches neither the context nor any view, since a fragment has
     * neither during construction. The view models, navigation options and arguments are all
     * wrapped so that they are resolved later.
     */
    public PayoutFragment() {
        FragmentArgumentsProvider ownerProducer = new FragmentArgumentsProvider(this, 11);
        ChooserEntryPoint chooserEntryPoint = BuiltinSerializers.lazy(LazyMode.NONE, new ValueSupplier(ownerProducer, 20));
        // The store, extras and factory producers are all handed the same chooserEntryPoint, so
        // all three resolve through one shared value rather than three separate ones. The view
        // model type is passed as a Kotlin class reference from ClassRefs.
        this.viewModelLazy = com.bumptech.glide.c_2.g(this, ClassRefs.kotlinClass(ReferralViewModel.class),
                new StoreProducer(chooserEntryPoint, 19),
                new ExtrasProducer(chooserEntryPoint, 19),
                new FactoryProducer(this, chooserEntryPoint, 19));
        this.navArgs = new NavArgsLazy(ClassRefs.kotlinClass(PayoutFragmentArgs.class),
                new FragmentArgumentsProvider(this, 10));
        this.pendingItems = new ArrayList();
        this.savedOffset = -1.0f;
        this.previousOffset = -1.0f;
        this.valueMap = new HashMap();
        // No second map is created here: viewCache and valueMap name one HashMap, so clearing or
        // filling one clears or fills the other.
        this.viewCache = this.valueMap;
        // kotlin.LazyKt.lazy without a mode initialises under synchronization, so the NavOptions
        // builder runs only once, on first access, and later reads get the same result. The enter
        // and exit pair applies when moving forward, and the pop pair when going back.
        this.navigationCallbackLazy = kotlin.LazyKt.lazy(() -> O0.P_2.of(new androidx.navigation.NavOptions.Builder()
                .setEnterAnim(com.welrotix.saathi.R.anim.anim_right_to_left)
                .setExitAnim(com.welrotix.saathi.R.anim.anim_left_to_right)
                .setPopEnterAnim(com.welrotix.saathi.R.anim.anim_pop_enter)
                .setPopExitAnim(com.welrotix.saathi.R.anim.anim_pop_exit)
                .build()));
        // With this fragment as owner, the PayoutViewModel is kept in the fragment's own
        // ViewModelStore, not the activity's. NewInstanceFactory creates it through its public
        // no-argument constructor, so that constructor must exist.
        this.breakupViewModelLazy = kotlin.LazyKt.lazy(() -> new androidx.lifecycle.ViewModelProvider(this,
                new androidx.lifecycle.ViewModelProvider.NewInstanceFactory()).get(referral.ui.PayoutViewModel.class));
        this.densityScale = 1.0f;
    }

    /**
     * DisplayMetrics.DENSITY_DEVICE_STABLE only exists from API 24, so older devices keep the
     * constructor's 1.0f. Example: a densityDpi of 480 against a stable 420 gives 480 / 420 ≈
     * 1.143, while a densityDpi of 360 gives ≈ 0.857, which the clamp raises to 1.0f.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Fragment requires this super call. requireContext below works because onCreate only runs
        // once the fragment is attached.
        super.onCreate(bundle);
        // Scale relative to the device's stable density, never below 1
        if (Build.VERSION.SDK_INT >= 24) {
            DisplayMetrics displayMetrics = requireContext().getResources().getDisplayMetrics();
            // When the two densities are equal the division is skipped and the scale stays 1.0f.
            // The null branch also yields 1.0f, so only a different density changes the value.
            if (displayMetrics == null || displayMetrics.densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE) {
                // The cast makes this a float division. Without it, 480 / 420 would truncate to
                // the int 1 and the fraction would be lost.
                this.densityScale = displayMetrics != null
                        ? (float) displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEVICE_STABLE
                        : 1.0f;
            }
            // Only a computed ratio can fall below 1; that happens when the current density is
            // under the stable one, and it is raised back to 1.0f here.
            if (this.densityScale < 1.0f) {
                this.densityScale = 1.0f;
            }
        }
    }

    /**
     * Inflates the layout and looks up each required child on three levels: under the root, under
     * referralView, and under chartView. A lookup that yields null ends the chain at that level's
     * throw, which names the missing resource. A layout that drops or renames an id therefore
     * fails as soon as the view is created, not later when a listener or adapter touches it.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the view is returned to the fragment framework, which adds it
        // to the container itself. Passing the container still lets the root's layout parameters
        // be resolved against it.
        View inflate = layoutInflater.inflate(2131558503, viewGroup, false);
        // i7 is set to each root-level id just before that id is looked up, so the throw at the
        // end of the method reports exactly the view that was not found.
        int i7 = 2131361934;
        // Each lookup is guarded by its own null check, and the blocks nest so that the binding is
        // only built once every view has been found.
        TextView textView = (TextView) CommonUtils.findChildViewById(inflate, i7);
        if (textView != null) {
            i7 = 2131362036;
            ViewPagerCarouselView viewPagerCarouselView = (ViewPagerCarouselView) CommonUtils.findChildViewById(inflate, i7);
            if (viewPagerCarouselView != null) {
                i7 = 2131362073;
                TextView textView2 = (TextView) CommonUtils.findChildViewById(inflate, i7);
                if (textView2 != null) {
                    i7 = 2131362144;
                    TextView textView3 = (TextView) CommonUtils.findChildViewById(inflate, i7);
                    if (textView3 != null) {
                        i7 = 2131362145;
                        TextView textView4 = (TextView) CommonUtils.findChildViewById(inflate, i7);
                        if (textView4 != null) {
                            i7 = 2131362146;
                            TextView textView5 = (TextView) CommonUtils.findChildViewById(inflate, i7);
                            if (textView5 != null) {
                                i7 = 2131362310;
                                CardView cardView = (CardView) CommonUtils.findChildViewById(inflate, i7);
                                if (cardView != null) {
                                    i7 = 2131362311;
                                    TextView textView6 = (TextView) CommonUtils.findChildViewById(inflate, i7);
                                    if (textView6 != null) {
                                        i7 = 2131362612;
                                        TextView textView7 = (TextView) CommonUtils.findChildViewById(inflate, i7);
                                        if (textView7 != null) {
                                            i7 = 2131362613;
                                            TextView textView8 = (TextView) CommonUtils.findChildViewById(inflate, i7);
                                            if (textView8 != null) {
                                                i7 = 2131362614;
                                                TextView textView9 = (TextView) CommonUtils.findChildViewById(inflate, i7);
                                                if (textView9 != null) {
                                                    i7 = 2131362694;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) CommonUtils.findChildViewById(inflate, i7);
                                                    if (constraintLayout != null) {
                                                        i7 = 2131362695;
                                                        TextView textView10 = (TextView) CommonUtils.findChildViewById(inflate, i7);
                                                        if (textView10 != null) {
                                                            i7 = 2131363053;
                                                            View progressView = CommonUtils.findChildViewById(inflate, i7);
                                                            if (progressView != null) {
                                                                // The progress section is an included layout: only
                                                                // its root is looked up here, and
                                                                // ProgressLayoutBinding.bind resolves its children.
                                                                ProgressLayoutBinding progressLayoutBinding = ProgressLayoutBinding.bind(progressView);
                                                                i7 = 2131363084;
                                                                AppCompatButton appCompatButton = (AppCompatButton) CommonUtils.findChildViewById(inflate, i7);
                                                                if (appCompatButton != null) {
                                                                    i7 = 2131363205;
                                                                    View breakupView = CommonUtils.findChildViewById(inflate, i7);
                                                                    if (breakupView != null) {
                                                                        // Likewise the breakup section is bound as a whole.
                                                                        // onViewCreated later reaches its request button and
                                                                        // amount list through this binding.
                                                                        BreakupLayoutBinding breakupLayoutBinding = BreakupLayoutBinding.bind(breakupView);
                                                                        i7 = 2131363331;
                                                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) CommonUtils.findChildViewById(inflate, i7);
                                                                        if (swipeRefreshLayout != null) {
                                                                            i7 = 2131363360;
                                                                            CardView cardView2 = (CardView) CommonUtils.findChildViewById(inflate, i7);
                                                                            if (cardView2 != null) {
                                                                                i7 = 2131363361;
                                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) CommonUtils.findChildViewById(inflate, i7);
                                                                                if (constraintLayout2 != null) {
                                                                                    i7 = 2131363401;
                                                                                    TextView textView11 = (TextView) CommonUtils.findChildViewById(inflate, i7);
                                                                                    if (textView11 != null) {
                                                                                        i7 = 2131363418;
                                                                                        CardView cardView3 = (CardView) CommonUtils.findChildViewById(inflate, i7);
                                                                                        if (cardView3 != null) {
                                                                                            i7 = 2131363419;
                                                                                            TextView textView12 = (TextView) CommonUtils.findChildViewById(inflate, i7);
                                                                                            if (textView12 != null) {
                                                                                                i7 = 2131363424;
                                                                                                // referralView is a container whose children are
                                                                                                // searched for from referralView itself, with i10
                                                                                                // holding the id being tried at this level.
                                                                                                View referralView = CommonUtils.findChildViewById(inflate, i7);
                                                                                                if (referralView != null) {
                                                                                                    int i10 = 2131361912;
                                                                                                    View historyView = CommonUtils.findChildViewById(referralView, i10);
                                                                                                    if (historyView != null) {
                                                                                                        PageLayoutBinding historyLayoutBinding = PageLayoutBinding.bind(historyView);
                                                                                                        i10 = 2131361963;
                                                                                                        View historyCardView = CommonUtils.findChildViewById(referralView, i10);
                                                                                                        if (historyCardView != null) {
                                                                                                            HistoryCardBinding historyCardBinding = HistoryCardBinding.bind(historyCardView);
                                                                                                            i10 = 2131361964;
                                                                                                            RecyclerView recyclerView = (RecyclerView) CommonUtils.findChildViewById(referralView, i10);
                                                                                                            if (recyclerView != null) {
                                                                                                                i10 = 2131362002;
                                                                                                                View chartView = CommonUtils.findChildViewById(referralView, i10);
                                                                                                                if (chartView != null) {
                                                                                                                    // chartView's children use a third counter, i12, so
                                                                                                                    // each throw reports the id from the level where the
                                                                                                                    // lookup failed.
                                                                                                                    int i12 = 2131361924;
                                                                                                                    RecyclerView recyclerView2 = (RecyclerView) CommonUtils.findChildViewById(chartView, i12);
                                                                                                                    if (recyclerView2 != null) {
                                                                                                                        i12 = 2131361955;
                                                                                                                        AudioPlayerView audioPlayerView = (AudioPlayerView) CommonUtils.findChildViewById(chartView, i12);
                                                                                                                        if (audioPlayerView != null) {
                                                                                                                            i12 = 2131362038;
                                                                                                                            ImageView imageView = (ImageView) CommonUtils.findChildViewById(chartView, i12);
                                                                                                                            if (imageView != null) {
                                                                                                                                i12 = 2131362106;
                                                                                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) CommonUtils.findChildViewById(chartView, i12);
                                                                                                                                if (constraintLayout3 != null) {
                                                                                                                                    i12 = 2131362314;
                                                                                                                                    ChipGroup chipGroup = (ChipGroup) CommonUtils.findChildViewById(chartView, i12);
                                                                                                                                    if (chipGroup != null) {
                                                                                                                                        i12 = 2131362889;
                                                                                                                                        TextView textView13 = (TextView) CommonUtils.findChildViewById(chartView, i12);
                                                                                                                                        if (textView13 != null) {
                                                                                                                                            i12 = 2131362890;
                                                                                                                                            TextView textView14 = (TextView) CommonUtils.findChildViewById(chartView, i12);
                                                                                                                                            if (textView14 != null) {
                                                                                                                                                i12 = 2131362927;
                                                                                                                                                TextView textView15 = (TextView) CommonUtils.findChildViewById(chartView, i12);
                                                                                                                                                if (textView15 != null) {
                                                                                                                                                    i12 = 2131362928;
                                                                                                                                                    TextView textView16 = (TextView) CommonUtils.findChildViewById(chartView, i12);
                                                                                                                                                    if (textView16 != null) {
                                                                                                                                                        i12 = 2131363195;
                                                                                                                                                        SemiPieChart semiPieChart = (SemiPieChart) CommonUtils.findChildViewById(chartView, i12);
                                                                                                                                                        if (semiPieChart != null) {
                                                                                                                                                            i12 = 2131363403;
                                                                                                                                                            TextView textView17 = (TextView) CommonUtils.findChildViewById(chartView, i12);
                                                                                                                                                            if (textView17 != null) {
                                                                                                                                                                // The same id was looked up under the root for
                                                                                                                                                                // textView12. Here the search starts from chartView
                                                                                                                                                                // instead, so the two results come from different
                                                                                                                                                                // starting views.
                                                                                                                                                                i12 = 2131363419;
                                                                                                                                                                TextView textView18 = (TextView) CommonUtils.findChildViewById(chartView, i12);
                                                                                                                                                                if (textView18 != null) {
                                                                                                                                                                    i12 = 2131363420;
                                                                                                                                                                    TextView textView19 = (TextView) CommonUtils.findChildViewById(chartView, i12);
                                                                                                                                                                    if (textView19 != null) {
                                                                                                                                                                        i12 = 2131363532;
                                                                                                                                                                        ImageView imageView2 = (ImageView) CommonUtils.findChildViewById(chartView, i12);
                                                                                                                                                                        if (imageView2 != null) {
                                                                                                                                                                            // Built with its constructor rather than bind, from
                                                                                                                                                                            // chartView cast to ConstraintLayout plus the
                                                                                                                                                                            // fourteen children found above, in the
                                                                                                                                                                            // constructor's order. The chart's root element must
                                                                                                                                                                            // therefore be a ConstraintLayout.
                                                                                                                                                                            ChartBinding chartBinding = new ChartBinding((ConstraintLayout) chartView, recyclerView2, audioPlayerView, imageView, constraintLayout3, chipGroup, textView13, textView14, textView15, textView16, semiPieChart, textView17, textView18, textView19, imageView2);
                                                                                                                                                                            i10 = 2131363229;
                                                                                                                                                                            TextView textView20 = (TextView) CommonUtils.findChildViewById(referralView, i10);
                                                                                                                                                                            if (textView20 != null) {
                                                                                                                                                                                i10 = 2131363329;
                                                                                                                                                                                View slotView = CommonUtils.findChildViewById(referralView, i10);
                                                                                                                                                                                if (slotView != null) {
                                                                                                                                                                                    SlotCardBinding slotCardBinding = SlotCardBinding.bind(slotView);
                                                                                                                                                                                    // Combines the two included bindings, the list, the
                                                                                                                                                                                    // chart binding, the footer text and the slot card.
                                                                                                                                                                                    // The cast requires referralView to be a
                                                                                                                                                                                    // ConstraintLayout.
                                                                                                                                                                                    PageLayoutBinding referralLayoutBinding = new PageLayoutBinding((ConstraintLayout) referralView, historyLayoutBinding, historyCardBinding, recyclerView, chartBinding, textView20, slotCardBinding);
                                                                                                                                                                                    // Because attachToRoot was false, inflate is the
                                                                                                                                                                                    // layout's own root, so this cast requires the root
                                                                                                                                                                                    // element to be a ConstraintLayout.
                                                                                                                                                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                                                                                                                    // Only reached when every lookup above succeeded, so
                                                                                                                                                                                    // none of the views passed in is null. The argument
                                                                                                                                                                                    // order must match FragmentPayoutBinding's
                                                                                                                                                                                    // constructor: many parameters share the TextView
                                                                                                                                                                                    // type, so swapping two of them would still
                                                                                                                                                                                    // type-check.
                                                                                                                                                                                    this.binding = new FragmentPayoutBinding(root, textView, viewPagerCarouselView, textView2, textView3, textView4, textView5, cardView, textView6, textView7, textView8, textView9, constraintLayout, textView10, progressLayoutBinding, appCompatButton, breakupLayoutBinding, swipeRefreshLayout, cardView2, constraintLayout2, textView11, cardView3, textView12, referralLayoutBinding);
                                                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                                                                                                    return root;
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                            // Reached when textView20 or slotView is missing.
                                                                                                                                                                            // The name comes from referralView's resources,
                                                                                                                                                                            // using i10.
                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: "
                                                                                                                                                                                    .concat(referralView.getResources().getResourceName(i10)));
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
                                                                                                                    // Reached when any of the chart's fourteen children
                                                                                                                    // is missing, and reports i12.
                                                                                                                    throw new NullPointerException("Missing required view with ID: "
                                                                                                                            .concat(chartView.getResources().getResourceName(i12)));
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    // Reached when historyView, historyCardView,
                                                                                                    // recyclerView or chartView is missing under
                                                                                                    // referralView.
                                                                                                    throw new NullPointerException("Missing required view with ID: "
                                                                                                            .concat(referralView.getResources().getResourceName(i10)));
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
        // Reached from any failed root-level lookup and named through i7. getResourceName itself
        // throws Resources.NotFoundException if the id has no resource entry.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i7)));
    }

    /**
     * Stops the carousel's auto-scroll while the fragment is out of the foreground, as the
     * counterpart of onResume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        ((ViewPagerCarouselView) this.binding.carousel).stopAutoScroll();
    }

    /**
     * Restarts auto-scroll each time the fragment returns to the foreground. Because onResume runs
     * after onViewCreated, this also undoes the stopAutoScroll issued there.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((ViewPagerCarouselView) this.binding.carousel).startAutoScroll();
    }

    /**
     * Runs after onCreateView, so this.binding is set. The order inside is: click and refresh
     * listeners, then the three adapters with their layout managers, then observers of payoutData
     * and referralData, then a stop of carousel auto-scroll, and last the request for today's
     * referrals.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Held in a final local so that RefreshAction is given this same binding object.
        final FragmentPayoutBinding payoutBinding = this.binding;

        // The primary action, request button, share card, secondary action, help card, history
        // root and footer text each get a PayoutClickListener built with this fragment and an int
        // from 0 to 6, in that order.
        PayoutClickListener clickListener = new PayoutClickListener(this, 0);
        payoutBinding.primaryActionView.setOnClickListener(clickListener);
        ((AppCompatButton) ((BreakupLayoutBinding) payoutBinding.breakupLayout).requestButton).setOnClickListener(new PayoutClickListener(this, 1));
        ((CardView) payoutBinding.shareCard).setOnClickListener(new PayoutClickListener(this, 2));
        PayoutClickListener clickListener1 = new PayoutClickListener(this, 3);
        payoutBinding.secondaryActionView.setOnClickListener(clickListener1);
        ((CardView) payoutBinding.helpCard).setOnClickListener(new PayoutClickListener(this, 4));
        // The history layout's root and the footer text both sit inside the referral page binding,
        // so they are reached through referralLayout.
        PageLayoutBinding referralLayout = (PageLayoutBinding) payoutBinding.referralLayout;
        ((PageLayoutBinding) referralLayout.historyLayout).getRoot().setOnClickListener(new PayoutClickListener(this, 5));
        ((TextView) referralLayout.footerText).setOnClickListener(new PayoutClickListener(this, 6));

        ((SwipeRefreshLayout) payoutBinding.swipeRefresh).setOnRefreshListener(new RefreshAction(this, payoutBinding, 0));

        this.breakAmountAdapter = new MultiModeAdapter(5);
        RecyclerView recyclerView = (RecyclerView) ((BreakupLayoutBinding) this.binding.breakupLayout).amountList;
        // LinearLayoutManager defaults to vertical orientation, one item per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        MultiModeAdapter multiModeAdapter = this.breakAmountAdapter;
        if (multiModeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("breakAmountAdapter");
            throw null;
        }
        recyclerView.setAdapter(multiModeAdapter);

        this.transactionHistoryAdapter = new MultiViewAdapter(3, TransactionDataMapper.mapperZero);
        RecyclerView recyclerView2 = (RecyclerView) ((PageLayoutBinding) this.binding.referralLayout).listLayout;
        recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
        MultiViewAdapter multiViewAdapter = this.transactionHistoryAdapter;
        if (multiViewAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transactionHistoryAdapter");
            throw null;
        }
        recyclerView2.setAdapter(multiViewAdapter);

        this.amountBreakupAdapter = new MultiModeAdapter(4);
        RecyclerView recyclerView3 = (RecyclerView) ((ChartBinding) ((PageLayoutBinding) this.binding.referralLayout).chartSection).amountList;
        // A span count of 2 lays the chart amounts out in two columns filled row by row. For
        // example, five items take three rows, and the last row holds one item.
        recyclerView3.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        MultiModeAdapter multiModeAdapter2 = this.amountBreakupAdapter;
        if (multiModeAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amountBreakupAdapter");
            throw null;
        }
        recyclerView3.setAdapter(multiModeAdapter2);

        // Both LiveData sources are observed with the view's lifecycle owner. The observers are
        // dropped when the view is destroyed, so a recreated view does not collect duplicates.
        // LiveData also delivers its latest value, if it has one, once the owner is started.
        LiveData liveData = getReferralViewModel().payoutData;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        PayoutResultHandler payoutResultHandler = new PayoutResultHandler(this, 0);
        liveData.observe(lifecycleOwner, new ObserverAdapter(20, payoutResultHandler));
        LiveData liveData1 = getReferralViewModel().referralData;
        LifecycleOwner lifecycleOwner1 = getViewLifecycleOwner();
        PayoutResultHandler payoutResultHandler1 = new PayoutResultHandler(this, 1);
        liveData1.observe(lifecycleOwner1, new ObserverAdapter(20, payoutResultHandler1));
        ((ViewPagerCarouselView) this.binding.carousel).stopAutoScroll();
        // Passes the formatted date to the view model. Since this runs on every view creation, the
        // request is issued again each time the view is rebuilt.
        ReferralViewModel referralViewModel = getReferralViewModel();
        // Calendar.getInstance uses the default time zone and locale, so the date is the device's
        // local date.
        Calendar calendar = Calendar.getInstance();
        // Locale.ENGLISH keeps the digits ASCII even on devices whose locale uses another
        // numbering system, so the string always has the yyyy-MM-dd form.
        Locale locale = Locale.ENGLISH;
        // Produces a four-digit year, a two-digit month and a two-digit day, zero-padded and
        // joined by hyphens. Lowercase yyyy is the calendar year, unlike YYYY, which is the
        // week-based year and differs near the turn of the year.
        String format = new SimpleDateFormat("yyyy-MM-dd", locale).format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        referralViewModel.getReferralsByDate(format);
    }

    /**
     * Prefers the "referral_payout" entry from the strings map of the settings stored under
     * "saathi_settings". It falls back to a bundled string resource when the map is absent or has
     * no non-null value for that key. requireContext throws IllegalStateException when the
     * fragment is not attached.
     */
    @Override
    public final String getTitle() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Read anew on each call, so a newer settings string saved to preferences changes the
        // title the next time it is requested.
        SharedPreferences prefs = PrefsHolder.prefs;
        String string = null;
        // getString yields the null default when the key was never written, and that value is
        // handed to t0_2.j together with the SaathiSettings class.
        HashMap<String, String> stringsMap = ((SaathiSettings) t0_2.j(SaathiSettings.class,
                prefs.getString("saathi_settings", null))).getStringsMap();
        if (stringsMap != null) {
            string = stringsMap.get("referral_payout");
        }
        // Covers both a null map and a missing key, because string is still null in either case.
        if (string == null) {
            string = requireContext.getResources().getString(2132017776);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        }
        return string;
    }

    /**
     * The answer comes entirely from CommonUtils.isNavItemEnabled for NavItemName.PAYOUT.
     */
    @Override
    public final boolean equalsPath() {
        NavItemName name = NavItemName.PAYOUT;
        return CommonUtils.isNavItemEnabled(name);
    }

    /**
     * Uses the same NavItemName.PAYOUT as equalsPath, so both hooks refer to the same navigation
     * item.
     */
    @Override
    public final LoadingMode getNavItem() {
        return CommonUtils.getLoadingMode(NavItemName.PAYOUT);
    }

    /**
     * Returns the same literal on every call and for every instance, spelled exactly as written,
     * including the capital S.
     */
    @Override
    public final String needsFns() {
        return "referral_Settlement";
    }

    /**
     * Returns the progress view bound from an included layout in onCreateView, so it may only be
     * called once the view exists.
     */
    @Override
    public final ProgressLayoutBinding getProgressLayout() {
        ProgressLayoutBinding progressLayout = (ProgressLayoutBinding) this.binding.progressLayout;
        Intrinsics.checkNotNullExpressionValue(progressLayout, "progressLayout");
        return progressLayout;
    }

    /**
     * Gives the base class the very ReferralViewModel that getReferralViewModel returns, not a
     * separate instance.
     */
    @Override
    public final BaseViewModel getBaseViewModel() {
        return getReferralViewModel();
    }

    /**
     * The first call obtains the view model through viewModelLazy, and later calls return the
     * value it cached.
     */
    public final ReferralViewModel getReferralViewModel() {
        return (ReferralViewModel) this.viewModelLazy.getValue();
    }
}
