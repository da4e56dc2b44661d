/*
 * Lets the user request an advance salary withdrawal. It builds the screen's views, hands a
 * SubmitSyraTorRequest to the view model's coroutine scope each time the fragment starts, and
 * reacts to the view model's error, advance result and advance status streams. The constructor
 * sets up lazy holders for a SyraTorViewModel and for RequestAdvanceFragmentArgs, and registers a
 * launcher that is later given the fine location permission name. onCreateView assigns binding, so
 * it must run before createBinding and onViewCreated, which throw while binding is null.
 * onViewCreated first deals with the location permission, either launching the request or showing
 * an explanatory dialog, and then subscribes its observers and wires the submit button.
 */
package com.welrotix.saathi.presentation.features.advance_salary.views.fragments;

import J8.I_2;

import L0.a_2;

import P8.c_2;

import Q3.F_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.t0_2;
import androidx.lifecycle.l0_2;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import c0.i_2;

import com.welrotix.saathi.data.models.others.DialogContainer;
import com.welrotix.saathi.presentation.features.advance_salary.viewmodels.SyraTorViewModel;

import d.h_2;

import app.ui.binding.CardThreeTextBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.RequestAdvanceBinding;
import app.ui.binding.SimpleLabelsBinding;
import app.ui.binding.SlotCardBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import syrator.SubmitSyraTorRequest;

import advance.salary.ui.SyraTorResultHandler;
import advance.salary.ui.ClickDispatcher;
import advance.salary.ui.DialogDismissClickListener;
import advance.salary.ui.ExtrasProducer;
import advance.salary.ui.FactoryProducer;
import advance.salary.ui.HiltRequestAdvanceFragment;
import advance.salary.ui.RequestAdvanceClickListener;
import advance.salary.ui.RequestAdvanceFragmentArgs;
import advance.salary.ui.StoreProducer;

import app.common.BaseViewModel;

import app.lazy.LazyInitializer;

import loading.LoadingMode;

import app.observers.LiveDataObserver;

import app.permissions.PermissionResultCallback;

public final class RequestAdvanceFragment extends HiltRequestAdvanceFragment {

    public static final int STABLE;
    /** The value the screen's listeners and handlers mark themselves with. */
    public static final int DEFAULT_VALUE = 0;
    public static final int initMarker = 0;
    /**
     * Holds the views found by onCreateView and stays null until that call succeeds; createBinding
     * and onViewCreated throw if they read it while it is null.
     */
    public RequestAdvanceBinding binding;
    public float minAmount;
    public float maxAmount;
    public final Lazy viewModelLazy;
    public final NavArgsLazy argsLazy;
    /**
     * onViewCreated launches this with the fine location permission name when the permission is
     * missing and no rationale is needed; PermissionResultCallback receives the outcome.
     */
    public final ActivityResultLauncher permissionLauncher;

    static {
        STABLE = 0;
    }

    public RequestAdvanceFragment() {
        t0_2 ownerProducer = new t0_2(this, 6);
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(ownerProducer, 3));
        // The store, extras and factory producers all read ownerLazy, so the view model is kept by
        // whichever owner that lazy yields. NONE mode takes no lock on the first read.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SyraTorViewModel.class), new StoreProducer(ownerLazy, 2), new ExtrasProducer(ownerLazy, 2), new FactoryProducer(this, ownerLazy, 2));
        this.argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RequestAdvanceFragmentArgs.class), new t0_2(this, 5));
        // Registered in the constructor because the activity result API only accepts registrations
        // made before the fragment is created; a later registration would throw.
        ActivityResultLauncher launcher = this.registerForActivityResult(new h_2(0), new PermissionResultCallback(11));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.permissionLauncher = launcher;
    }

    @Override
    public final SlotCardBinding createBinding() {
        RequestAdvanceBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        SlotCardBinding progressLayout = current.progressBinding;
        Intrinsics.checkNotNullExpressionValue(progressLayout, "progressLayout");
        return progressLayout;
    }

    @Override
    public final BaseViewModel getViewModels() {
        // Gives the base class the same view model instance that onStart and onViewCreated use.
        return this.getViewModel();
    }

    @Override
    public final String getSourceScreen() {
        return "advance_instant_withdrawal";
    }

    @Override
    public final String getTitle2() {
        // The title is read from a string resource each time it is requested, so it follows the
        // current resource configuration.
        String title = this.getResources().getString(2132017784);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return title;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false, so the returned root is not yet attached to group; the
        // caller attaches it.
        View view = inflater.inflate(2131558511, group, false);
        // Each lookup records its id so a missing view can be reported by name.
        int missingId = 2131361907;
        TextView amountText = (TextView) ViewBindings.findChildViewById(view, 2131361907);
        // Misses inside the note layout are reported right there; every other miss leaves this block.
        lookup: {
            if (amountText != null) {
                missingId = 2131361931;
                SeekBar amountSeekBar = (SeekBar) ViewBindings.findChildViewById(view, 2131361931);
                if (amountSeekBar != null) {
                    missingId = 2131361932;
                    View seekBarView = ViewBindings.findChildViewById(view, 2131361932);
                    if (seekBarView != null) {
                        // The seek bar view is an included layout, so it is wrapped with
                        // ListItemBinding.bind and not kept as a plain view.
                        ListItemBinding seekBarBinding = ListItemBinding.bind(seekBarView);
                        missingId = 2131361961;
                        ImageView startIcon = (ImageView) ViewBindings.findChildViewById(view, 2131361961);
                        if (startIcon != null) {
                            missingId = 2131361976;
                            ImageView endIcon = (ImageView) ViewBindings.findChildViewById(view, 2131361976);
                            if (endIcon != null) {
                                missingId = 2131361978;
                                ConstraintLayout seekLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361978);
                                if (seekLayout != null) {
                                    missingId = 2131361980;
                                    TextView amountLabel = (TextView) ViewBindings.findChildViewById(view, 2131361980);
                                    if (amountLabel != null) {
                                        missingId = 2131362095;
                                        Button submitButton = (Button) ViewBindings.findChildViewById(view, 2131362095);
                                        if (submitButton != null) {
                                            missingId = 2131362182;
                                            // This view is only checked for presence and is not
                                            // kept in the binding; if it is missing, inflation
                                            // still fails with its id. The same holds for several
                                            // later lookups.
                                            if (ViewBindings.findChildViewById(view, 2131362182) != null) {
                                                missingId = 2131362211;
                                                TextView maxText = (TextView) ViewBindings.findChildViewById(view, 2131362211);
                                                if (maxText != null) {
                                                    missingId = 2131362212;
                                                    TextView minText = (TextView) ViewBindings.findChildViewById(view, 2131362212);
                                                    if (minText != null) {
                                                        missingId = 2131362590;
                                                        View noteView = ViewBindings.findChildViewById(view, 2131362590);
                                                        if (noteView != null) {
                                                            // The note layout's two children are searched inside
                                                            // noteView rather than the root, and they use their
                                                            // own id variable so that a failure reports a
                                                            // resource from the note layout.
                                                            int missingNoteId = 2131362584;
                                                            TextView noteText = (TextView) ViewBindings.findChildViewById(noteView, 2131362584);
                                                            if (noteText != null) {
                                                                TextView noteTitleText = (TextView) ViewBindings.findChildViewById(noteView, 2131362585);
                                                                if (noteTitleText != null) {
                                                                    // The note's two texts and its root are grouped into
                                                                    // a SimpleLabelsBinding so the screen binding can
                                                                    // hold them as one part.
                                                                    SimpleLabelsBinding noteBinding = new SimpleLabelsBinding((ConstraintLayout) noteView, noteText, noteTitleText, 0);
                                                                    missingId = 2131362985;
                                                                    ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362985);
                                                                    if (contentLayout != null) {
                                                                        missingId = 2131363053;
                                                                        View progressView = ViewBindings.findChildViewById(view, 2131363053);
                                                                        if (progressView != null) {
                                                                            SlotCardBinding progressBinding = SlotCardBinding.bind(progressView);
                                                                            missingId = 2131363143;
                                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131363143) != null) {
                                                                                missingId = 2131363145;
                                                                                if ((CardView) ViewBindings.findChildViewById(view, 2131363145) != null) {
                                                                                    missingId = 2131363189;
                                                                                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131363189);
                                                                                    if (titleText != null) {
                                                                                        missingId = 2131363201;
                                                                                        View sectionView = ViewBindings.findChildViewById(view, 2131363201);
                                                                                        if (sectionView != null) {
                                                                                            // The section view is another included layout,
                                                                                            // wrapped with ListItemBinding.bind like the seek
                                                                                            // bar view.
                                                                                            ListItemBinding sectionBinding = ListItemBinding.bind(sectionView);
                                                                                            missingId = 2131363259;
                                                                                            if (ViewBindings.findChildViewById(view, 2131363259) != null) {
                                                                                                missingId = 2131363325;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131363325) != null) {
                                                                                                    missingId = 2131363396;
                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131363396) != null) {
                                                                                                        missingId = 2131363521;
                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131363521) != null) {
                                                                                                            // Reached only when every lookup found its view. The
                                                                                                            // binding keeps fifteen of the found views and
                                                                                                            // sub-bindings, plus the inflated root cast to
                                                                                                            // ConstraintLayout, which is also returned.
                                                                                                            this.binding = new RequestAdvanceBinding((ConstraintLayout) view, amountText, amountSeekBar, seekBarBinding, startIcon, endIcon, seekLayout, amountLabel, submitButton, maxText, minText, noteBinding, contentLayout, progressBinding, titleText, sectionBinding);
                                                                                                            Intrinsics.checkNotNullExpressionValue((ConstraintLayout) view, "getRoot(...)");
                                                                                                            return (ConstraintLayout) view;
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
                                                                    // Reached when any lookup after the note layout
                                                                    // fails. It jumps past the note-layout error to the
                                                                    // general error below, where missingId names the
                                                                    // lookup that failed.
                                                                    break lookup;
                                                                }
                                                                // Reached when the note title lookup fails, so the
                                                                // reported id switches from the note text's id to
                                                                // the title's id.
                                                                missingNoteId = 2131362585;
                                                            }
                                                            String noteResourceName = noteView.getResources().getResourceName(missingNoteId);
                                                            throw new NullPointerException("Missing required view with ID: ".concat(noteResourceName));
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

        // missingId is the last id assigned before the failing check: if amountText is missing it
        // keeps its initial value, and if the title text is missing it holds the title text's id,
        // since no later id is assigned.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Starts the advance request for the navigation argument in the view model's scope.
        SyraTorViewModel model = getViewModel();
        // The request type from the navigation arguments is passed unchanged into
        // SubmitSyraTorRequest.
        String requestType = getRequestArgs().requestType;
        a_2 scope = l0_2.f(model);
        c_2 dispatcher = I_2.b;
        // This runs on every onStart, so each return to the started state builds a new
        // SubmitSyraTorRequest and hands it to the view model's scope, with the view model's
        // coroutine context combined with the dispatcher.
        F_2.a0(scope, F_2.i0(dispatcher, model.coroutineContext), 0, new SubmitSyraTorRequest(model, requestType, null), 2);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
        // Below API 23 there are no runtime permission prompts, so the whole check is skipped and
        // the observers are set up straight away.
        if (Build.VERSION.SDK_INT >= 23) {
            String permission = permissions[0];
            // The prompt path is taken only for a non-empty permission name whose check does not
            // return 0; otherwise it falls through to the observers.
            if (permission.length() != 0 && i_2.checkSelfPermission(context, permission) != 0) {
                // When no rationale is needed, the launcher shows the request directly. Otherwise
                // a dialog explains it first, and that dialog's clickable texts decide what
                // happens next.
                if (!this.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                    this.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                } else {
                    Activity activity = this.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(1);
                    dialog.setCancelable(true);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(17170445);
                    }
                    dialog.setCanceledOnTouchOutside(true);
                    CardThreeTextBinding dialogBinding = CardThreeTextBinding.inflate(activity.getLayoutInflater());
                    dialog.setContentView((View) dialogBinding.cardRoot);
                    // The dialog and its binding are wrapped together so that the click listeners
                    // below receive both through one container.
                    final DialogContainer container = new DialogContainer(dialog, dialogBinding);
                    CardThreeTextBinding containerBinding;
                    TextView textView;
                    // Each step reads the binding back from the container and skips its view when
                    // the binding is null, so a missing binding leaves the dialog blank rather
                    // than throwing.
                    if ((containerBinding = (CardThreeTextBinding) container.getBinding()) != null) {
                        textView = containerBinding.secondText;
                    } else {
                        textView = null;
                    }

                    if (textView != null) {
                        textView.setText(this.getResources().getString(2132017299));
                    }
                    if ((containerBinding = (CardThreeTextBinding) container.getBinding()) != null) {
                        textView = containerBinding.firstText;
                    } else {
                        textView = null;
                    }

                    if (textView != null) {
                        textView.setText(this.getResources().getString(2132017294));
                    }
                    if ((containerBinding = (CardThreeTextBinding) container.getBinding()) != null) {
                        textView = containerBinding.thirdText;
                    } else {
                        textView = null;
                    }

                    if (textView != null) {
                        textView.setText(this.getResources().getString(2132017811));
                    }
                    // thirdText is fetched again after its text is set, this time to show it in
                    // capitals.
                    if ((containerBinding = (CardThreeTextBinding) container.getBinding()) != null) {
                        textView = containerBinding.thirdText;
                    } else {
                        textView = null;
                    }

                    if (textView != null) {
                        textView.setAllCaps(true);
                    }
                    View clickTarget;
                    if ((containerBinding = (CardThreeTextBinding) container.getBinding()) != null) {
                        clickTarget = containerBinding.firstText;
                    } else {
                        clickTarget = null;
                    }

                    if (clickTarget != null) {
                        // firstText gets a DialogDismissClickListener that holds only the
                        // container, while thirdText gets a ClickDispatcher that also holds this
                        // fragment, so only the latter can reach the fragment.
                        clickTarget.setOnClickListener(new DialogDismissClickListener(container, 0));
                    }
                    if ((containerBinding = (CardThreeTextBinding) container.getBinding()) != null) {
                        clickTarget = containerBinding.thirdText;
                    } else {
                        clickTarget = null;
                    }

                    if (clickTarget != null) {
                        clickTarget.setOnClickListener(new ClickDispatcher(0, container, this));
                    }

                    // The dialog is shown last, after every text and listener on it is set.
                    Dialog containerDialog = container.getDialog();
                    if (containerDialog != null) {
                        containerDialog.show();
                    }
                }
            }
        }

        // These observers are registered whichever permission branch ran, because neither the
        // launcher nor the dialog waits for an answer. One handler class serves all three, told
        // apart by 0 for error, 1 for advance result and 2 for advance status, and they are tied
        // to the view lifecycle so a recreated view subscribes again.
        this.getViewModel().error.observe(this.getViewLifecycleOwner(), new LiveDataObserver(3, new SyraTorResultHandler(this, 0)));
        this.getViewModel().advanceResult.observe(this.getViewLifecycleOwner(), new LiveDataObserver(3, new SyraTorResultHandler(this, 1)));
        this.getViewModel().advanceStatus.observe(this.getViewLifecycleOwner(), new LiveDataObserver(3, new SyraTorResultHandler(this, 2)));
        RequestAdvanceBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The submit button's listener holds this fragment, which gives it access to the view
        // model and the arguments through the accessors below.
        current.submitButton.setOnClickListener(new RequestAdvanceClickListener(this, 0));
    }

    @Override
    public final LoadingMode getUserTier() {
        return LoadingMode.NONE;
    }

    @Override
    public final boolean shouldShowBottomNav() {
        return false;
    }

    public final RequestAdvanceFragmentArgs getRequestArgs() {
        // Returns the RequestAdvanceFragmentArgs held by argsLazy, resolved on the first call and
        // returned as the same instance afterwards.
        return (RequestAdvanceFragmentArgs) argsLazy.getValue();
    }

    public final SyraTorViewModel getViewModel() {
        // Each call returns the one instance held by viewModelLazy, so every accessor in this
        // class reaches the same view model.
        return (SyraTorViewModel) viewModelLazy.getValue();
    }

    /** The navigation arguments (request type, source screen). */
    public final RequestAdvanceFragmentArgs getArgs() {
        // Delegates to getRequestArgs, so both names return the same cached arguments.
        return getRequestArgs();
    }

    /** The advance salary view model. */
    public final SyraTorViewModel getAdvanceViewModel() {
        // Delegates to getViewModel and returns the same instance.
        return getViewModel();
    }
}
