/*
 * Builds the withdrawal screen, wires its inputs to a lazily created WithdrawalViewModel, and
 * starts loading the data for the request type passed in the navigation arguments. onCreateView
 * must run first: it inflates the layout, resolves every required child view and stores them in
 * binding, which createBinding and onViewCreated then read. onViewCreated attaches listeners to
 * the amount field, bank icon, withdraw button and hint text, and observes four view-model
 * LiveData streams against the view lifecycle. It then launches the load in the view model's
 * coroutine scope on a background dispatcher. The remaining overrides answer fixed values to the
 * base class.
 */
package com.welrotix.saathi.presentation.features.withdrawal.views.fragments;

import A8.KClassRef;

import B1.ViewBindingUtils;

import J8.CoroutineDispatchers;
import J8.ReferralTransactionEntryPoint;

import L0.ViewModelScope;

import O0.NavArgsLazy;

import P8.BackgroundDispatcher;

import Q3.CoroutineUtils;
import Q3.BuiltinSerializers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.signin.accountdetails.CallbackWrapper;
import app.signin.accountdetails.OwnerProviderFunction;
import app.signin.accountdetails.ViewModelStoreFunction;
import app.signin.accountdetails.CreationExtrasFunction;
import app.signin.accountdetails.FragmentArgumentsProvider;
import app.signin.accountdetails.DefaultViewModelFactoryProvider;

import com.bumptech.glide.ViewModelLazyFactory;
import com.google.android.material.datepicker.IndexedClickListener;
import com.welrotix.saathi.presentation.features.withdrawal.viewmodels.WithdrawalViewModel;

import j4.Intrinsics;

import java.util.HashMap;

import ui.text.ObservingTextWatcher;

import app.ui.binding.ListItemBinding;
import app.ui.binding.SlotCardBinding;
import app.ui.binding.WithdrawalBinding;

import m7.HomeFragment2;

import m8.ChooserEntryPoint;
import m8.LazyMode;

import app.withdrawal.ui.WithdrawalFragmentBase;
import app.withdrawal.ui.WithdrawalClickListener;
import app.withdrawal.ui.WithdrawalFragmentArgs;
import app.withdrawal.ui.WithdrawalStateObserver;

import app.common.BaseViewModel;

import loading.LoadingMode;

/**
 * The screen's behaviour lives in the listener and observer objects created in onViewCreated, each
 * of which receives this fragment and reads or writes its fields.
 */
public final class WithdrawalFragment extends WithdrawalFragmentBase {
    public static final int STABILITY;
    public static final int $stable = 0;
    /**
     * Null until onCreateView assigns it; createBinding and onViewCreated throw an
     * uninitialized-property error if they run before that.
     */
    public WithdrawalBinding binding;
    public ReferralTransactionEntryPoint pendingRequest;
    public float amountStep;
    public float minAmount;
    public float maxAmount;
    public boolean isSubmitting;
    public int selectedIndex;
    /**
     * Navigation arguments are resolved on the first getArgs call, not when the fragment is
     * constructed, so they are read only once the fragment exists with its arguments.
     */
    public final NavArgsLazy navArgsLazy = new NavArgsLazy(KClassRef.of(WithdrawalFragmentArgs.class),
            new FragmentArgumentsProvider(this, 14));
    public final ViewModelLazy viewModelLazy;
    public final HashMap extras;

    static {
        STABILITY = 0;
    }

    /**
     * Chains two lazies: the owner producer resolves the view model store owner, and ViewModelLazy
     * uses that owner's store, creation extras and default factory to fetch WithdrawalViewModel on
     * the first getViewModel call.
     */
    public WithdrawalFragment() {
        FragmentArgumentsProvider ownerProducer = new FragmentArgumentsProvider(this, 15);
        // LazyMode.NONE is passed so the owner lazy is created without a synchronization mode;
        // getViewModel is the only shown caller that ends up resolving it.
        ChooserEntryPoint owner = BuiltinSerializers.lazy(LazyMode.NONE, new OwnerProviderFunction(ownerProducer, 9));
        viewModelLazy = ViewModelLazyFactory.createViewModelLazy(this, KClassRef.of(WithdrawalViewModel.class),
                new ViewModelStoreFunction(owner, 8), new CreationExtrasFunction(owner, 8),
                new DefaultViewModelFactoryProvider(this, owner, 8));
        extras = new HashMap<>();
    }

    @Override
    public final SlotCardBinding createBinding() {
        WithdrawalBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // The throw null stops the method from continuing with a null binding even if the
            // previous call were to return.
            throw null;
        }
        SlotCardBinding progressLayout = binding.progressLayout;
        Intrinsics.checkNotNullExpressionValue(progressLayout, "progressLayout");
        return progressLayout;
    }

    @Override
    public final BaseViewModel requireViewByClass() {
        return getViewModel();
    }

    @Override
    public final String getSourceScreen() {
        return "withdrawal";
    }

    @Override
    public final String getTitle2() {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the parent is used only for layout params and the fragment
        // manager attaches the returned view itself.
        View view = inflater.inflate(2131558524, group, false);
        // missingId is updated before each lookup so that, when a lookup fails, it holds the id of
        // the first view not found. Example: if the title and bank account views are found but the
        // amount input is not, it holds the amount input's id.
        int missingId = 2131361907;
        TextView titleLabel = (TextView) ViewBindingUtils.findChildViewById(view, 2131361907);
        if (titleLabel != null) {
            missingId = 2131361925;
            View bankAccountView = ViewBindingUtils.findChildViewById(view, 2131361925);
            if (bankAccountView != null) {
                // The bank account row is wrapped in its own ListItemBinding, so its inner views
                // are reached through that binding rather than through this layout.
                ListItemBinding bankAccountItem = ListItemBinding.bind(bankAccountView);
                missingId = 2131361927;
                EditText amountInput = (EditText) ViewBindingUtils.findChildViewById(view, 2131361927);
                if (amountInput != null) {
                    missingId = 2131361931;
                    SeekBar limitBar = (SeekBar) ViewBindingUtils.findChildViewById(view, 2131361931);
                    if (limitBar != null) {
                        missingId = 2131361934;
                        TextView hintText = (TextView) ViewBindingUtils.findChildViewById(view, 2131361934);
                        if (hintText != null) {
                            missingId = 2131361936;
                            View ifscView = ViewBindingUtils.findChildViewById(view, 2131361936);
                            if (ifscView != null) {
                                ListItemBinding ifscItem = ListItemBinding.bind(ifscView);
                                missingId = 2131361962;
                                ImageView bankIcon = (ImageView) ViewBindingUtils.findChildViewById(view, 2131361962);
                                if (bankIcon != null) {
                                    missingId = 2131362093;
                                    AppCompatButton withdrawButton = (AppCompatButton) ViewBindingUtils.findChildViewById(view, 2131362093);
                                    if (withdrawButton != null) {
                                        missingId = 2131362096;
                                        // This view and several later ones are only checked for
                                        // presence and are not stored in the binding; removing
                                        // them from the layout still fails inflation.
                                        if ((ImageView) ViewBindingUtils.findChildViewById(view, 2131362096) != null) {
                                            missingId = 2131362182;
                                            if (ViewBindingUtils.findChildViewById(view, 2131362182) != null) {
                                                missingId = 2131362211;
                                                TextView bankNameText = (TextView) ViewBindingUtils.findChildViewById(view, 2131362211);
                                                if (bankNameText != null) {
                                                    missingId = 2131362212;
                                                    TextView currentLimitText = (TextView) ViewBindingUtils.findChildViewById(view, 2131362212);
                                                    if (currentLimitText != null) {
                                                        missingId = 2131362223;
                                                        if ((CardView) ViewBindingUtils.findChildViewById(view, 2131362223) != null) {
                                                            missingId = 2131362224;
                                                            TextView maxLimitSubtext = (TextView) ViewBindingUtils.findChildViewById(view, 2131362224);
                                                            if (maxLimitSubtext != null) {
                                                                missingId = 2131362317;
                                                                TextView maxLimitText = (TextView) ViewBindingUtils.findChildViewById(view, 2131362317);
                                                                if (maxLimitText != null) {
                                                                    missingId = 2131362320;
                                                                    TextView minLimitSubtext = (TextView) ViewBindingUtils.findChildViewById(view,
                                                                            2131362320);
                                                                    if (minLimitSubtext != null) {
                                                                        missingId = 2131363053;
                                                                        View progressView = ViewBindingUtils.findChildViewById(view, 2131363053);
                                                                        if (progressView != null) {
                                                                            // This progress layout is the object createBinding
                                                                            // returns to the base class.
                                                                            SlotCardBinding progressLayout = SlotCardBinding.bind(progressView);
                                                                            missingId = 2131363189;
                                                                            TextView minLimitText = (TextView) ViewBindingUtils.findChildViewById(view,
                                                                                    2131363189);
                                                                            if (minLimitText != null) {
                                                                                missingId = 2131363243;
                                                                                if ((CardView) ViewBindingUtils.findChildViewById(view, 2131363243)
                                                                                        != null) {
                                                                                    missingId = 2131363244;
                                                                                    TextView screenTitleText = (TextView) ViewBindingUtils.findChildViewById(view,
                                                                                            2131363244);
                                                                                    if (screenTitleText != null) {
                                                                                        missingId = 2131363324;
                                                                                        TextView maxLimitLabel = (TextView) ViewBindingUtils.findChildViewById(view,
                                                                                                2131363324);
                                                                                        if (maxLimitLabel != null) {
                                                                                            missingId = 2131363403;
                                                                                            TextView statusText = (TextView) ViewBindingUtils.findChildViewById(view,
                                                                                                    2131363403);
                                                                                            if (statusText != null) {
                                                                                                missingId = 2131363521;
                                                                                                TextView titleText = (TextView) ViewBindingUtils.findChildViewById(view,
                                                                                                        2131363521);
                                                                                                if (titleText != null) {
                                                                                                missingId = 2131363524;
                                                                                                TextView infoText = (TextView) ViewBindingUtils.findChildViewById(view,
                                                                                                        2131363524);
                                                                                                if (infoText != null) {
                                                                                                missingId = 2131363525;
                                                                                                TextView noteText = (TextView) ViewBindingUtils.findChildViewById(view,
                                                                                                        2131363525);
                                                                                                if (noteText != null) {
                                                                                                ScrollView root;
                                                                                                // The root is cast to ScrollView, so a layout whose
                                                                                                // root is another view type fails here with a
                                                                                                // ClassCastException instead of the missing-view
                                                                                                // error.
                                                                                                binding = new WithdrawalBinding(root = (ScrollView) view, titleLabel,
                                                                                                        bankAccountItem, amountInput, limitBar, hintText, ifscItem, bankIcon,
                                                                                                        withdrawButton, bankNameText, currentLimitText, maxLimitSubtext, maxLimitText,
                                                                                                        minLimitSubtext, progressLayout, minLimitText, screenTitleText, maxLimitLabel,
                                                                                                        statusText, titleText, infoText, noteText);
                                                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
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
        // Reached only when some lookup returned null; the resource name of missingId is put in
        // the message so the absent view is named rather than numbered.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class setup runs first, before any listener on this screen is attached.
        super.onViewCreated(view, bundle);
        WithdrawalBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Index 4 picks the watcher's behaviour for this screen; it is called on every edit of the
        // amount field.
        ObservingTextWatcher amountWatcher = new ObservingTextWatcher(this, 4);
        binding.amountInput.addTextChangedListener(amountWatcher);
        IndexedClickListener bankIconClickListener = new IndexedClickListener(this, 25);
        binding.bankIcon.setOnClickListener(bankIconClickListener);
        // The two WithdrawalClickListener objects take the same two values in opposite order, and
        // that order picks which constructor, and so which click handling, each one gets.
        WithdrawalClickListener withdrawClickListener = new WithdrawalClickListener(this, binding);
        binding.withdrawButton.setOnClickListener(withdrawClickListener);
        WithdrawalClickListener hintClickListener = new WithdrawalClickListener(binding, this);
        binding.hintText.setOnClickListener(hintClickListener);
        // Each stream is observed with the view lifecycle owner, so the observers are removed when
        // the view is destroyed and are not duplicated when the view is recreated.
        LiveData bankDetails = getViewModel().bankDetails;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The index passed to each WithdrawalStateObserver (0 to 3) picks which handler it runs,
        // one per stream: bank details, OTP verify, OTP success and withdrawal result.
        WithdrawalStateObserver bankDetailsObserver = new WithdrawalStateObserver(this, 0);
        bankDetails.observe(viewLifecycleOwner, new CallbackWrapper(7, bankDetailsObserver));
        LiveData otpResultVerify = getViewModel().otpResultVerify;
        LifecycleOwner verifyLifecycleOwner = getViewLifecycleOwner();
        WithdrawalStateObserver otpResultVerifyObserver = new WithdrawalStateObserver(this, 1);
        otpResultVerify.observe(verifyLifecycleOwner, new CallbackWrapper(7, otpResultVerifyObserver));
        LiveData otpResultSuccess = getViewModel().otpResultSuccess;
        LifecycleOwner successLifecycleOwner = getViewLifecycleOwner();
        WithdrawalStateObserver otpResultSuccessObserver = new WithdrawalStateObserver(this, 2);
        otpResultSuccess.observe(successLifecycleOwner, new CallbackWrapper(7, otpResultSuccessObserver));
        LiveData withdrawalResult = getViewModel().withdrawalResult;
        LifecycleOwner withdrawalLifecycleOwner = getViewLifecycleOwner();
        WithdrawalStateObserver withdrawalObserver = new WithdrawalStateObserver(this, 3);
        withdrawalResult.observe(withdrawalLifecycleOwner, new CallbackWrapper(7, withdrawalObserver));
        // Load the withdrawal data for the requested type on a background dispatcher
        WithdrawalViewModel model = getViewModel();
        // requestType comes from the navigation arguments and is checked for null before it
        // reaches the view model.
        String requestType = getArgs().requestType;
        Intrinsics.checkNotNullParameter(requestType, "requestType");
        ViewModelScope scope = L0.a_2.of(ViewModelKt.getViewModelScope(model));
        BackgroundDispatcher dispatcher = CoroutineDispatchers.background;
        // The view model's exceptionHandler is added to the background dispatcher's context, so an
        // exception thrown in the load goes to that handler rather than propagating out of the
        // launch.
        CoroutineUtils.launch(scope, CoroutineUtils.plus(dispatcher, model.exceptionHandler), 0,
                new HomeFragment2(model, requestType, null), 2);
    }

    @Override
    public final LoadingMode getUserTier() {
        return LoadingMode.NONE;
    }

    @Override
    public final boolean shouldShowBottomNav() {
        return false;
    }

    public final WithdrawalFragmentArgs getArgs() {
        // The cast relies on navArgsLazy having been built for WithdrawalFragmentArgs.
        return (WithdrawalFragmentArgs) navArgsLazy.getValue();
    }

    public final WithdrawalViewModel getViewModel() {
        // The first call creates or fetches the view model; later calls return the cached
        // instance.
        return (WithdrawalViewModel) viewModelLazy.getValue();
    }
}
