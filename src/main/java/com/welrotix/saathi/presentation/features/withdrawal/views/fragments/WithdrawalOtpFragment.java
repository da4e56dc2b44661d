/*
 * Shows a dialog in which the user enters an OTP for a withdrawal, using a lazily created
 * WithdrawalViewModel. inflateContent builds a two-level binding: an outer root that holds a
 * content container with the buttons, OTP input, progress layout and status text. The first
 * onResume asks the view model for an OTP once, while onPause and later resumes stop and restart
 * the resend countdown. onViewCreated attaches the cancel, confirm and resend clicks and observes
 * the OTP request and verify streams. startCountdown disables the resend button and keeps the
 * running timer in countDownTimer so pause can cancel it.
 */
package com.welrotix.saathi.presentation.features.withdrawal.views.fragments;

import A8.KClassRef;

import B1.ViewBindingUtils;

import O0.NavArgsLazy;

import Q3.BuiltinSerializers;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.signin.accountdetails.CallbackWrapper;
import app.signin.accountdetails.OtpCountDownTimer;
import app.signin.accountdetails.OwnerProviderFunction;
import app.signin.accountdetails.ViewModelStoreFunction;
import app.signin.accountdetails.CreationExtrasFunction;
import app.signin.accountdetails.DefaultViewModelFactoryProvider;
import app.signin.accountdetails.FragmentArgumentsProvider;

import c0.ContextColors;

import com.bumptech.glide.ViewModelLazyFactory;
import com.welrotix.saathi.data.models.others.HashMapWrapper;
import com.welrotix.saathi.presentation.features.withdrawal.viewmodels.WithdrawalViewModel;
import com.welrotix.smartstaffcommon.utils.OtpEditText;

import j4.Intrinsics;

import java.util.HashMap;

import app.ui.binding.ChipBinding;
import app.ui.binding.SlotCardBinding;
import app.ui.binding.MilestoneListBinding;

import m8.ChooserEntryPoint;
import m8.LazyMode;

import app.withdrawal.ui.OtpFragmentBase;
import app.withdrawal.ui.WithdrawalOtpClickListener;
import app.withdrawal.ui.WithdrawalDialogShowListener;
import app.withdrawal.ui.WithdrawalOtpFragmentArgs;
import app.withdrawal.ui.WithdrawalOtpResponseHandler;

import advance.salary.ui.ClickDispatcher;

import app.common.BaseViewModel;

public final class WithdrawalOtpFragment extends OtpFragmentBase {
    public static final int STABILITY;
    public static final int $stable = 0;
    /**
     * Set in inflateContent; every later read checks it and throws if it is still unset.
     */
    public ChipBinding binding;
    /**
     * Holds the timer most recently started by startCountdown; onPause cancels it and sets it to
     * null.
     */
    public CountDownTimer countDownTimer;
    public final ViewModelLazy viewModelLazy;
    public final NavArgsLazy navArgsLazy;
    /**
     * Duration given to every countdown that onResume restarts; 30000 unless another value is
     * assigned elsewhere.
     */
    public long otpTimeoutMillis;
    /**
     * Set on the first onResume, so requestOtp is not sent again when the dialog returns to the
     * foreground.
     */
    private boolean otpRequested;
    /**
     * True only when a timer was running at the last onPause; onResume uses it to decide whether
     * to restart the countdown.
     */
    private boolean countdownPaused;

    static {
        STABILITY = 0;
    }

    /**
     * The view model is resolved lazily through an owner lazy, as its store, creation extras and
     * default factory all come from that owner.
     */
    public WithdrawalOtpFragment() {
        FragmentArgumentsProvider ownerProducer = new FragmentArgumentsProvider(this, 17);
        ChooserEntryPoint owner = BuiltinSerializers.lazy(LazyMode.NONE, new OwnerProviderFunction(ownerProducer, 10));
        viewModelLazy = ViewModelLazyFactory.createViewModelLazy(this, KClassRef.of(WithdrawalViewModel.class),
                new ViewModelStoreFunction(owner, 9), new CreationExtrasFunction(owner, 9),
                new DefaultViewModelFactoryProvider(this, owner, 9));
        navArgsLazy = new NavArgsLazy(KClassRef.of(WithdrawalOtpFragmentArgs.class), new FragmentArgumentsProvider(this, 16));
        otpTimeoutMillis = 30000L;
    }

    @Override
    public final SlotCardBinding createViewBinding() {
        ChipBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SlotCardBinding progressLayout = (SlotCardBinding) ((MilestoneListBinding) binding.chip).progressLayout;
        Intrinsics.checkNotNullExpressionValue(progressLayout, "progressLayout");
        return progressLayout;
    }

    @Override
    public final int getLayoutTheme() {
        // Theme resource id handed to the base class for this dialog.
        return 2132082700;
    }

    @Override
    public final BaseViewModel getViewModels() {
        return getViewModel();
    }

    @Override
    public final View inflateContent(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558526, group, false);
        View content = ViewBindingUtils.findChildViewById(view, 2131362955);
        if (content == null) {
            String resourceName = view.getResources().getResourceName(2131362955);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // missingId tracks the id of the next child to look up, so the error at the end names the
        // first one missing from the content.
        int missingId = 2131362027;
        AppCompatButton firstButton = (AppCompatButton) ViewBindingUtils.findChildViewById(content, 2131362027);
        if (firstButton != null) {
            missingId = 2131362092;
            AppCompatButton secondButton = (AppCompatButton) ViewBindingUtils.findChildViewById(content, 2131362092);
            if (secondButton != null) {
                missingId = 2131362595;
                Guideline guideline = (Guideline) ViewBindingUtils.findChildViewById(content, 2131362595);
                if (guideline != null) {
                    missingId = 2131362953;
                    OtpEditText otpInput = (OtpEditText) ViewBindingUtils.findChildViewById(content, 2131362953);
                    if (otpInput != null) {
                        missingId = 2131363053;
                        View progressView = ViewBindingUtils.findChildViewById(content, 2131363053);
                        if (progressView != null) {
                            SlotCardBinding progressLayout = SlotCardBinding.bind(progressView);
                            missingId = 2131363111;
                            AppCompatButton thirdButton = (AppCompatButton) ViewBindingUtils.findChildViewById(content, 2131363111);
                            if (thirdButton != null) {
                                missingId = 2131363403;
                                TextView statusText = (TextView) ViewBindingUtils.findChildViewById(content, 2131363403);
                                if (statusText != null) {
                                    // The content binding is built first and then wrapped by the
                                    // outer ChipBinding together with the root view.
                                    MilestoneListBinding otpContent = new MilestoneListBinding((ConstraintLayout) content,
                                            firstButton, secondButton, guideline, otpInput, progressLayout, thirdButton,
                                            statusText);
                                    ConstraintLayout layout;
                                    binding = new ChipBinding(layout = (ConstraintLayout) view, otpContent, 2);
                                    Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                                    return layout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Uses the content's resources to turn missingId into a resource name for the error
        // message.
        String resourceName = content.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflateContent(inflater, group);
        requireDialog().setOnShowListener(new WithdrawalDialogShowListener(this, 0));
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the timer when the view goes away.
        countDownTimer = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        CountDownTimer countDownTimer = this.countDownTimer;
        // Records whether a countdown was active before cancelling it, so the next onResume knows
        // whether to restart it.
        countdownPaused = countDownTimer != null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
    }

    @Override
    public final void onResume() {
        // onResume runs on every return to the foreground, so each resume relabels the buttons. The
        // OTP is requested only once; later resumes restart a countdown that pause stopped.
        super.onResume();
        ChipBinding binding = this.binding;
        String cancelLabel = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MilestoneListBinding content = (MilestoneListBinding) binding.chip;
        TextView confirmText = (AppCompatButton) content.confirmButton;
        HashMapWrapper localization = getArgs().localization;
        HashMap<String, String> stringMap;
        String confirmLabel;
        // When the arguments carry no localization or no string map, the label stays null and
        // setText(null) leaves the button empty.
        if (localization != null && (stringMap = localization.getStringMap()) != null) {
            confirmLabel = stringMap.get("confirm");
        } else {
            confirmLabel = null;
        }
        confirmText.setText(confirmLabel);
        TextView cancelText = (AppCompatButton) content.cancelButton;
        HashMapWrapper cancelLocalization = getArgs().localization;
        if (cancelLocalization != null) {
            HashMap<String, String> cancelStringMap = cancelLocalization.getStringMap();
            if (cancelStringMap != null) {
                cancelLabel = cancelStringMap.get("cancel");
            }
        }
        cancelText.setText(cancelLabel);
        if (!otpRequested) {
            otpRequested = true;
            getViewModel().requestOtp(getArgs().otpRequestData);
        } else if (countdownPaused) {
            countdownPaused = false;
            startCountdown(otpTimeoutMillis);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ChipBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MilestoneListBinding content = (MilestoneListBinding) binding.chip;
        ((AppCompatButton) content.cancelButton).setOnClickListener(new WithdrawalOtpClickListener(this, 0));
        ((AppCompatButton) content.confirmButton).setOnClickListener(new ClickDispatcher(28, this, content));
        ((AppCompatButton) content.resendButton).setOnClickListener(new WithdrawalOtpClickListener(this, 1));
        // Both streams are observed with the view lifecycle owner, so they stop delivering once
        // the view is destroyed; handler index 0 serves request status and 1 serves verify.
        LiveData otpRequestStatus = getViewModel().otpRequestStatus;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        WithdrawalOtpResponseHandler otpRequestStatusObserver = new WithdrawalOtpResponseHandler(this, 0);
        otpRequestStatus.observe(viewLifecycleOwner, new CallbackWrapper(8, otpRequestStatusObserver));
        LiveData otpResultVerify = getViewModel().otpResultVerify;
        LifecycleOwner verifyLifecycleOwner = getViewLifecycleOwner();
        WithdrawalOtpResponseHandler otpResultVerifyObserver = new WithdrawalOtpResponseHandler(this, 1);
        otpResultVerify.observe(verifyLifecycleOwner, new CallbackWrapper(8, otpResultVerifyObserver));
    }

    public final WithdrawalOtpFragmentArgs getArgs() {
        return (WithdrawalOtpFragmentArgs) navArgsLazy.getValue();
    }

    public final WithdrawalViewModel getViewModel() {
        return (WithdrawalViewModel) viewModelLazy.getValue();
    }

    /**
     * Reads the binding again before each change to the resend button and throws if it is unset.
     * It then stores and starts the timer, so onPause can cancel it.
     */
    public final void startCountdown(long otpTimeoutMillis) {
        ChipBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatButton) ((MilestoneListBinding) binding.chip).resendButton).setTextColor(ContextColors.getColor(requireContext(), 2131100732));
        ChipBinding typefaceBinding = this.binding;
        if (typefaceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatButton) ((MilestoneListBinding) typefaceBinding.chip).resendButton).setTypeface(null, 0);
        ChipBinding enabledBinding = this.binding;
        if (enabledBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatButton) ((MilestoneListBinding) enabledBinding.chip).resendButton).setEnabled(false);
        (countDownTimer = new OtpCountDownTimer(otpTimeoutMillis, this, 1)).start();
    }
}
