/*
 * Shows the OTP entry step of sign-in and counts down before the button can be pressed again.
 * onCreateView inflates the page and fills binding. onViewCreated then attaches a text watcher to
 * the OTP field, a click listener to the button and observers for the shared SignInViewModel's
 * otpSent and errorMessage events, and finally starts the resend countdown. The countdown disables
 * and restyles the button and takes its length from shared preferences. Every method that reads
 * binding needs onCreateView to have finished first; otherwise it throws an uninitialized-property
 * exception.
 */
package com.welrotix.saathi.presentation.features.sign_in.views.fragments;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;

import androidx.core.content.ContextCompat;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.signin.accountdetails.SignInOtpFragmentBase;
import app.signin.accountdetails.FragmentArgumentsProvider;
import app.signin.accountdetails.OtpCountDownTimer;
import app.signin.accountdetails.SignInOtpResultHandler;
import app.signin.accountdetails.CallbackWrapper;
import app.signin.accountdetails.OwnerProviderFunction;
import app.signin.accountdetails.ViewModelStoreFunction;
import app.signin.accountdetails.CreationExtrasFunction;
import app.signin.accountdetails.DefaultViewModelFactoryProvider;

import app.common.BaseViewModel;

import app.tls.PrefsHolder;

import app.ui.binding.SlotCardBinding;
import app.ui.binding.PageLayoutBinding;

import com.welrotix.saathi.presentation.features.sign_in.viewmodels.SignInViewModel;
import com.welrotix.smartstaffcommon.utils.OtpEditText;

import ui.text.ObservingTextWatcher;

public final class SignInOtpFragment extends SignInOtpFragmentBase {

    /**
     * Assigned only in onCreateView, once all six child views have been found. Until then it stays
     * null, and each accessor below turns that into an exception.
     */
    public PageLayoutBinding binding;

    /**
     * Yields the SignInViewModel through getValue(). Both getViewModels and onViewCreated read it
     * here, so they work on one shared instance.
     */
    public final ViewModelLazy viewModel;

    public boolean resendEnabled;

    public SignInOtpFragment() {
        super();
        final FragmentArgumentsProvider ownerProducer = new FragmentArgumentsProvider(this, 2);
        // The owner lookup runs once, on first access, inside a lazy with thread-safety mode NONE,
        // so it takes no lock. The store, creation-extras and factory providers below all read
        // this one holder, so they resolve the view model against the same owner.
        final Lazy ownerHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProviderFunction(ownerProducer, 4));
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(SignInViewModel.class);
        ViewModelStoreFunction storeProvider = new ViewModelStoreFunction(ownerHolder, 3);
        CreationExtrasFunction extrasProvider = new CreationExtrasFunction(ownerHolder, 3);
        DefaultViewModelFactoryProvider factoryProvider = new DefaultViewModelFactoryProvider(this, ownerHolder, 3);
        this.viewModel = com.bumptech.glide.c_2.g(this, viewModelClass, storeProvider, extrasProvider, factoryProvider);
    }

    @Override
    public SlotCardBinding createBinding() {
        PageLayoutBinding local = this.binding;
        if (local == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The progress layout included in the page, stored in the binding's fourthView, is what
        // the base class receives. Calling this before onCreateView throws.
        final SlotCardBinding progressLayout = (SlotCardBinding)local.fourthView;
        Intrinsics.checkNotNullExpressionValue(progressLayout, "progressLayout");
        return progressLayout;
    }

    @Override
    public BaseViewModel getViewModels() {
        return (SignInViewModel)this.viewModel.getValue();
    }

    /**
     * Every path through this method ends with the button in secondView recoloured, set to a
     * normal typeface and disabled before the countdown starts, so it cannot be clicked while the
     * timer runs.
     */
    public final void startResendTimer() {
        PageLayoutBinding local = this.binding;
        if (local == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatButton) local.secondView).setTextColor(ContextCompat.getColor(this.requireContext(), 2131100732));
        local = this.binding;
        if (local == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatButton) local.secondView).setTypeface(null, Typeface.NORMAL);
        local = this.binding;
        if (local == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatButton) local.secondView).setEnabled(false);
        // PrefsHolder.prefs must already have been assigned elsewhere. If it is unset, this throws
        // rather than falling back to any default length.
        SharedPreferences prefs = PrefsHolder.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // The stored resend_timer value goes to the timer unchanged. If the key was never written,
        // the default of -1 is what the timer receives.
        final long resendTimer = prefs.getLong("resend_timer", -1L);
        new OtpCountDownTimer(resendTimer, this, 0).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View view = inflater.inflate(2131558516, container, false);
        // Holds the id of the view being looked up, reported if it is missing
        int varId = 2131362734;
        // The six children are looked up in a fixed order, and each step runs only if the previous
        // view was found, so the first missing view ends the chain. For example, if the image is
        // present but the OTP field is not, varId still holds the OTP field's id when the
        // exception below is built.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362734);
        if (imageView != null) {
            varId = 2131362954;
            OtpEditText editText = (OtpEditText) ViewBindings.findChildViewById(view, 2131362954);
            if (editText != null) {
                varId = 2131363053;
                View viewResource = ViewBindings.findChildViewById(view, 2131363053);
                if (viewResource != null) {
                    SlotCardBinding progressLayout = SlotCardBinding.bind(viewResource);
                    varId = 2131363111;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131363111);
                    if (appCompatButton != null) {
                        varId = 2131363442;
                        TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, 2131363442);
                        if (firstTextView != null) {
                            varId = 2131363446;
                            TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, 2131363446);
                            if (secondTextView != null) {
                                // This is the only place binding is set, and it happens only after
                                // every child exists. If the exception is thrown instead, binding
                                // stays unset.
                                binding = new PageLayoutBinding((ConstraintLayout)view, imageView, editText, progressLayout, appCompatButton, firstTextView, secondTextView);
                                final ConstraintLayout root = binding.getConstraintRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(varId)));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstance);
        PageLayoutBinding local = this.binding;
        if (local == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final OtpEditText first = (OtpEditText) local.firstView;
        // Each edit in the OTP field is passed to an ObservingTextWatcher bound to this fragment.
        final ObservingTextWatcher textWatcherAdapter = new ObservingTextWatcher(this, 3);
        first.addTextChangedListener(textWatcherAdapter);
        local = this.binding;
        if (local == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatButton) local.secondView).setOnClickListener(new com.google.android.material.datepicker.l_2(this, 22));
        // The observers are tied to the view lifecycle owner, so they are dropped when the view is
        // destroyed and added afresh on the next onViewCreated instead of piling up. otpSent goes
        // to the handler built with 0, and errorMessage to the one built with 1.
        LiveData otpEvent = ((SignInViewModel)this.viewModel.getValue()).otpSent;
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        SignInOtpResultHandler function = new SignInOtpResultHandler(this, 0);
        CallbackWrapper observerWrapper = new CallbackWrapper(1, function);
        otpEvent.observe(lifecycleOwner, (androidx.lifecycle.Observer) observerWrapper);
        otpEvent = ((SignInViewModel)this.viewModel.getValue()).errorMessage;
        lifecycleOwner = this.getViewLifecycleOwner();
        function = new SignInOtpResultHandler(this, 1);
        observerWrapper = new CallbackWrapper(1, function);
        otpEvent.observe(lifecycleOwner, (androidx.lifecycle.Observer) observerWrapper);
        // The countdown starts last, after the listener and observers are in place, so every newly
        // created view begins with the button disabled.
        this.startResendTimer();
    }

    public static final int DEFAULT_VALUE = 0;
}
