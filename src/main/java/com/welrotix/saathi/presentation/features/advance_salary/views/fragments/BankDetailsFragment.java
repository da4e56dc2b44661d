/*
 * Shows the bank account an advance salary payout goes to, taking all of its data from the
 * navigation arguments and wiring three buttons to one shared click listener class. The
 * constructor builds lazy holders for a SyraTorViewModel and for BankDetailsFragmentArgs, and
 * neither is resolved until it is first read. The binding field is assigned in inflateContent, so
 * that must run before createViewBinding or onStart, which throw an uninitialized-property error
 * while binding is null. onStart fills the texts and attaches the listeners each time the fragment
 * starts, while onViewCreated subscribes to the view model's error stream once per created view.
 */
package com.welrotix.saathi.presentation.features.advance_salary.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.t0_2;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import app.common.BaseViewModel;

import app.lazy.LazyInitializer;

import app.observers.LiveDataObserver;

import app.ui.binding.ScreenBinding;
import app.ui.binding.SlotCardBinding;

import app.utils.ViewBindingUtils;

import com.welrotix.saathi.data.models.response.syraTor.AccountHolderDetails;
import com.welrotix.saathi.data.models.response.syraTor.BankDetails;
import com.welrotix.saathi.presentation.features.advance_salary.viewmodels.SyraTorViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import advance.salary.ui.BankDetailsClickListener;
import advance.salary.ui.BankDetailsFragmentArgs;
import advance.salary.ui.FactoryProducer;
import advance.salary.ui.ExtrasProducer;
import advance.salary.ui.HiltBankDetailsFragment;
import advance.salary.ui.StoreProducer;

import app.presentation.callbacks.ResponseHandler;

public final class BankDetailsFragment extends HiltBankDetailsFragment {

    public static final int STABLE;
    /** The value the screen's listeners mark themselves with. */
    public static final int DEFAULT_VALUE = 0;
    /** The advance salary view model, under the name the click listener reads. */
    public final Lazy viewModelDelegate;
    /**
     * Holds the views found by inflateContent and stays null until that call succeeds; every
     * reader checks it and throws rather than touching a null binding.
     */
    public ScreenBinding binding;
    /**
     * Resolved on first getValue. The store, extras and factory producers all read the same
     * ownerLazy, so the view model is kept by whichever owner that lazy yields.
     */
    public final Lazy viewModelLazy;
    /**
     * Reads BankDetailsFragmentArgs on first access and keeps returning that same instance;
     * getSharedViewModel is the reader here.
     */
    public final NavArgsLazy argsLazy;

    static {
        STABLE = 0;
    }

    public BankDetailsFragment() {
        t0_2 ownerProducer = new t0_2(this, 4);
        // NONE mode takes no lock, so the owner is computed on whichever thread reads it first,
        // with nothing guarding concurrent first reads.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(ownerProducer, 2));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SyraTorViewModel.class), new StoreProducer(ownerLazy, 1), new ExtrasProducer(ownerLazy, 1), new FactoryProducer(this, ownerLazy, 1));
        // Both fields refer to the same Lazy, so either name yields the same view model instance.
        this.viewModelDelegate = this.viewModelLazy;
        this.argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(BankDetailsFragmentArgs.class), new t0_2(this, 3));
    }

    @Override
    public final SlotCardBinding createViewBinding() {
        ScreenBinding screenBinding = binding;
        if (screenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        SlotCardBinding progressBinding = (SlotCardBinding) screenBinding.fourthView;
        Intrinsics.checkNotNullExpressionValue(progressBinding, "progressLayout");
        return progressBinding;
    }

    @Override
    public final int getLayoutTheme() {
        return 2132083054;
    }

    @Override
    public final BaseViewModel getViewModels() {
        // Gives the base class the same view model instance that onViewCreated observes for
        // errors.
        return (SyraTorViewModel) viewModelLazy.getValue();
    }

    @Override
    public final View inflateContent(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false, so the returned root is not yet attached to group; the
        // caller attaches it.
        View view = inflater.inflate(2131558485, group, false);
        // Each lookup records its id so a missing view can be reported by name.
        int missingId = 2131361934;
        TextView addBankAccountText = (TextView) ViewBindings.findChildViewById(view, 2131361934);
        if (addBankAccountText != null) {
            missingId = 2131362028;
            AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131362028);
            if (confirmButton != null) {
                missingId = 2131362067;
                ImageButton deleteButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362067);
                if (deleteButton != null) {
                    missingId = 2131362094;
                    AppCompatButton editButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131362094);
                    if (editButton != null) {
                        missingId = 2131362215;
                        View headlineBackground = ViewBindings.findChildViewById(view, 2131362215);
                        if (headlineBackground != null) {
                            missingId = 2131362327;
                            TextView monniesValueText = (TextView) ViewBindings.findChildViewById(view, 2131362327);
                            if (monniesValueText != null) {
                                missingId = 2131362328;
                                TextView monniesText = (TextView) ViewBindings.findChildViewById(view, 2131362328);
                                if (monniesText != null) {
                                    missingId = 2131362788;
                                    TextView headerText = (TextView) ViewBindings.findChildViewById(view, 2131362788);
                                    if (headerText != null) {
                                        missingId = 2131363053;
                                        View progressView = ViewBindings.findChildViewById(view, 2131363053);
                                        if (progressView != null) {
                                            // The progress view is an included layout, so it is
                                            // wrapped with SlotCardBinding.bind instead of being
                                            // kept as a plain view.
                                            SlotCardBinding progressBinding = SlotCardBinding.bind(progressView);
                                            missingId = 2131363185;
                                            TextView accountKeyText = (TextView) ViewBindings.findChildViewById(view, 2131363185);
                                            if (accountKeyText != null) {
                                                missingId = 2131363186;
                                                TextView accountValueText = (TextView) ViewBindings.findChildViewById(view, 2131363186);
                                                if (accountValueText != null) {
                                                    missingId = 2131363381;
                                                    TextView ifscKeyText = (TextView) ViewBindings.findChildViewById(view, 2131363381);
                                                    if (ifscKeyText != null) {
                                                        missingId = 2131363382;
                                                        TextView ifscValueText = (TextView) ViewBindings.findChildViewById(view, 2131363382);
                                                        if (ifscValueText != null) {
                                                            // Reached only when all thirteen lookups found their
                                                            // view; the inflated root, cast to ConstraintLayout,
                                                            // becomes the binding's root and the return value.
                                                            this.binding = new ScreenBinding((ConstraintLayout) view, addBankAccountText, confirmButton, deleteButton, editButton, headlineBackground, monniesValueText, monniesText, headerText, progressBinding, accountKeyText, accountValueText, ifscKeyText, ifscValueText);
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
                }
            }
        }

        // missingId still holds the id of the first lookup that came back null, because later ids
        // are never assigned; for example, if the edit button is absent, the error names the edit
        // button's id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        ScreenBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextView) current.firstView).setText(ViewBindingUtils.fromHtml(String.valueOf(getSharedViewModel().monniesToShow)));
        // The bank details come from the navigation arguments through getSharedViewModel, not from
        // the view model.
        BankDetails bankDetails = getSharedViewModel().bankDetails;
        current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextView) current.ninthView).setText(bankDetails.getHeader());
        AccountHolderDetails holderDetails = bankDetails.getAccountHolderDetails();
        // When there are no account holder details, the six key and value texts keep whatever the
        // layout gave them, and only the amount and header texts are set.
        if (holderDetails != null) {
            // Each key label is the field's display name followed by ": ", so a display name
            // "Name" shows as "Name: ", and the paired value view gets the field's raw value.
            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((TextView) current.thirdView).setText(holderDetails.getAccountHolderName().getDisplayName() + ": ");
            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((TextView) current.eighthView).setText(holderDetails.getAccountHolderName().getValue());
            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((TextView) current.tenthView).setText(holderDetails.getAccountNumber().getDisplayName() + ": ");
            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((TextView) current.eleventhView).setText(holderDetails.getAccountNumber().getValue());
            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((TextView) current.twelfthView).setText(holderDetails.getIfscCode().getDisplayName() + ": ");
            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((TextView) current.thirteenthView).setText(holderDetails.getIfscCode().getValue());
        }

        // The integer given to each BankDetailsClickListener tells the shared class which button
        // fired: 0 for the image button in fifthView, 1 for secondView, 2 for sixthView. A view
        // holds one click listener, so re-running onStart replaces the earlier ones.
        current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((ImageButton) current.fifthView).setOnClickListener(new BankDetailsClickListener(this, 0));
        current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((AppCompatButton) current.secondView).setOnClickListener(new BankDetailsClickListener(this, 1));
        current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((AppCompatButton) current.sixthView).setOnClickListener(new BankDetailsClickListener(this, 2));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Observing with the view lifecycle owner ends the subscription when the view is
        // destroyed, so a recreated view subscribes again without doubling the observers.
        super.onViewCreated(view, bundle);
        ((SyraTorViewModel) viewModelLazy.getValue()).error.observe(this.getViewLifecycleOwner(), new LiveDataObserver(2, new ResponseHandler(this, 14)));
    }

    /**
     * Returns the BankDetailsFragmentArgs held by argsLazy; onStart reads monniesToShow and
     * bankDetails from it.
     */
    public final BankDetailsFragmentArgs getSharedViewModel() {
        return (BankDetailsFragmentArgs) argsLazy.getValue();
    }
}
