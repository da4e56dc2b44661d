/*
 * Runs the splash screen around a single permission check. onCreate registers the permission
 * launcher that onStart needs. On each start, onStart either reveals the button and text or
 * launches the fine-location request, depending on the rationale and grant checks. onViewCreated
 * observes the SplashViewModel's loading, navigation and errorMessage events and sets the button's
 * click listener. setControlsHidden always toggles the button and the text view together.
 */
package com.welrotix.saathi.presentation.features.splash.views.fragments;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;

import permissions.PermissionUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.signin.accountdetails.OwnerProviderFunction;
import app.signin.accountdetails.ViewModelStoreFunction;
import app.signin.accountdetails.CreationExtrasFunction;
import app.signin.accountdetails.DefaultViewModelFactoryProvider;
import app.signin.accountdetails.CallbackWrapper;
import app.signin.accountdetails.FragmentArgumentsProvider;

import app.common.BaseViewFragment;
import app.splash.SplashFragmentBase;

import app.common.BaseViewModel;

import app.ui.binding.SlotCardBinding;
import app.ui.binding.StatusBinding;

import androidx.viewbinding.ViewBindings;

import com.welrotix.saathi.presentation.features.splash.viewmodels.SplashViewModel;

import splash.callbacks.SplashResultHandler;

import callbacks.PermissionResultCallback;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.jvm.internal.Intrinsics;

public final class SplashFragment extends SplashFragmentBase {
    public static final int DEFAULT_VALUE = 0;

    public StatusBinding binding;

    /**
     * The owner is resolved once through a lazy with thread-safety mode NONE. The store, extras
     * and factory providers share that holder, so all three resolve against the same owner.
     * getViewModel unwraps this field.
     */
    public final ViewModelLazy viewModel;

    /**
     * The one permission both checked and requested in onStart.
     */
    public final String[] permissions;

    /**
     * Set in onCreate. onStart throws if it is still unset when the fragment starts.
     */
    public ActivityResultLauncher permissionRequestLauncher;

    public SplashFragment() {
        super();
        final FragmentArgumentsProvider ownerProducer = new FragmentArgumentsProvider(this, 4);
        final Lazy ownerHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProviderFunction(ownerProducer, 5));
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(SplashViewModel.class);
        ViewModelStoreFunction storeProvider = new ViewModelStoreFunction(ownerHolder, 4);
        CreationExtrasFunction extrasProvider = new CreationExtrasFunction(ownerHolder, 4);
        DefaultViewModelFactoryProvider factoryProvider = new DefaultViewModelFactoryProvider(this, ownerHolder, 4);
        this.viewModel = com.bumptech.glide.c_2.g(this, viewModelClass, storeProvider, extrasProvider, factoryProvider);
        this.permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
    }

    @Override
    public SlotCardBinding createBinding() {
        // Returns null, so the base class gets no progress layout for this screen.
        return null;
    }

    @Override
    public BaseViewModel getViewModels() {
        return (SplashViewModel)this.getViewModel();
    }

    /**
     * The flag maps onto visibility values: true gives 8 (View.GONE) and false gives 0
     * (View.VISIBLE). Both controls are set from the same value, so they never differ.
     */
    public final void setControlsHidden(boolean hidden) {
        StatusBinding local = this.binding;
        if (local == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button button = (Button)local.firstView;
        byte b = 0;
        if (hidden) {
            b = 8;
        }
        button.setVisibility(b);
        local = this.binding;
        if (local == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) local.secondView).setVisibility(b);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate((Bundle)savedInstance);
        // The launcher is registered here because the AndroidX result API requires registration
        // before the fragment reaches STARTED, and onStart uses it. Its callback receives the map
        // of permission results.
        ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this, 24));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.permissionRequestLauncher = launcher;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View view = inflater.inflate(2131558517, container, false);
        // Holds the id of the view being looked up, reported if it is missing
        int varId = 2131362578;
        // Three children are looked up in order: button, image, then text. varId holds the id of
        // the one being looked up, so a missing view is named in the exception.
        Button button = (Button) ViewBindings.findChildViewById(view, 2131362578);
        if (button != null) {
            varId = 2131362735;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362735);
            if (imageView != null) {
                varId = 2131362777;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362777);
                if (textView != null) {
                    // binding is set only after all three children are found.
                    binding = new StatusBinding((ConstraintLayout)view, button, imageView, textView);
                    final ConstraintLayout root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return (android.view.View)root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(varId)));
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        final String[] perms = this.permissions;
        // Shows the controls only when neither check passes; otherwise asks for the permissions
        if (!PermissionUtils.shouldShowRationale(activity, perms)) {
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            if (!PermissionUtils.hasAllPermissions(context, perms)) {
                this.setControlsHidden(false);
                return;
            }
        }
        // Reached in two cases: a rationale should be shown, or every permission is already
        // granted. In both cases the whole perms array is requested. Only when there is no
        // rationale and a permission is missing does the method reveal the controls and skip the
        // request.
        ActivityResultLauncher launcher = this.permissionRequestLauncher;
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionRequestLauncher");
            throw null;
        }
        launcher.launch(perms);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstance) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstance);
        // All three observers use the view lifecycle owner, so they are removed along with the
        // view. loading, navigation and errorMessage go to SplashResultHandler instances built
        // with 0, 1 and 2 respectively.
        LiveData loadingEvent = this.getViewModel().loading;
        LifecycleOwner viewLifecycle = this.getViewLifecycleOwner();
        SplashResultHandler function = new SplashResultHandler(this, 0);
        CallbackWrapper observerWrapper = new CallbackWrapper(2, function);
        loadingEvent.observe(viewLifecycle, (androidx.lifecycle.Observer) observerWrapper);
        loadingEvent = this.getViewModel().navigation;
        viewLifecycle = this.getViewLifecycleOwner();
        function = new SplashResultHandler(this, 1);
        observerWrapper = new CallbackWrapper(2, function);
        loadingEvent.observe(viewLifecycle, (androidx.lifecycle.Observer) observerWrapper);
        loadingEvent = this.getViewModel().errorMessage;
        viewLifecycle = this.getViewLifecycleOwner();
        function = new SplashResultHandler(this, 2);
        observerWrapper = new CallbackWrapper(2, function);
        loadingEvent.observe(viewLifecycle, (androidx.lifecycle.Observer) observerWrapper);
        StatusBinding local = this.binding;
        if (local == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button)local.firstView).setOnClickListener(new com.google.android.material.datepicker.l_2(this, 23));
    }

    /**
     * The first call creates the view model through the lazy; later calls return that same
     * instance.
     */
    public final SplashViewModel getViewModel() {
        return (SplashViewModel)this.viewModel.getValue();
    }
}
