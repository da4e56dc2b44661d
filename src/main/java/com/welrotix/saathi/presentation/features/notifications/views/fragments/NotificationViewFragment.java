/*
 * Shows one notification chosen by the notificationId navigation argument. The view model is
 * created lazily through one shared owner lazy, and onCreateView builds a PlayerCardBinding from
 * the root and twelve looked-up views. onViewCreated observes the view model's notifications,
 * wires the back and more buttons, and then launches FetchNotificationsCoroutine on the IO
 * dispatcher for that ID. A callback registered in onCreate handles system back presses.
 * navigateToTarget pops back to the notification destination, or navigates to the notifications
 * list with animations when the pop fails.
 */
package com.welrotix.saathi.presentation.features.notifications.views.fragments;

import nav.NavigationHelper;

import reflection.ReflectionHelper;

import bindingutils.BindingUtils;

import app.notifications.ui.NotificationViewFragmentBase;
import app.notifications.ui.NotificationViewFragmentArgs;
import app.notifications.ui.FragmentArgumentsProvider;
import app.notifications.ui.NotificationClickListener;

import app.notifications.fetch.FetchNotificationsCoroutine;

import app.navigation.NavArgsLazy;
import navigation.NavOptions;

import coroutines.CoroutineDispatchers;

import observers.ResponseObserver;

import runtime.CoroutineUtils;
import runtime.BuiltinSerializers;

import app.common.BaseViewModel;

import app.ui.binding.PlayerCardBinding;
import app.ui.binding.SlotCardBinding;

import app.presentation.callbacks.ResponseHandler;

import com.welrotix.saathi.presentation.views.AudioPlayerView;

import vmproviders.ViewModelStoreProvider;
import vmproviders.CreationExtrasProvider;
import vmproviders.ViewModelFactoryProvider;

import com.bumptech.glide.c_2;

import com.welrotix.saathi.R;
import com.welrotix.saathi.data.models.response.notifications.NotificationItem;
import com.welrotix.saathi.presentation.features.notifications.viewmodels.NotificationViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import lazyowner.LazyOwnerSupplier;

import intrinsics.Intrinsics;

import loading.LoadingMode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.P_2;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

public final class NotificationViewFragment extends NotificationViewFragmentBase {

    /**
     * Null until onCreateView assigns it, and onViewCreated and createBinding throw an
     * uninitialized-property exception if it is read earlier.
     */
    public PlayerCardBinding binding;

    /**
     * The store, creation-extras and factory providers all share the same ownerLazy, so they
     * resolve one owner for this view model.
     */
    public final ViewModelLazy viewModel;

    /**
     * Resolved on demand through getArgs, and onViewCreated reads notificationId from it.
     */
    public final NavArgsLazy args = new NavArgsLazy(
        ReflectionHelper.getKotlinClass(NotificationViewFragmentArgs.class),
        new FragmentArgumentsProvider(this, 0)
    );

    public NotificationItem notificationItem;

    public NotificationViewFragment() {
        FragmentArgumentsProvider factoryProducer = new FragmentArgumentsProvider(this, 1);
        // LazyThreadSafetyMode.NONE does no locking, so ownerLazy must first be touched from a
        // single thread, which here is whatever thread first reads viewModel.
        Lazy ownerLazy = BuiltinSerializers.lazy(LazyThreadSafetyMode.NONE, new LazyOwnerSupplier(factoryProducer, 15));
        viewModel = c_2.g(this, ReflectionHelper.getKotlinClass(NotificationViewModel.class),
            new ViewModelStoreProvider(ownerLazy, 14), new CreationExtrasProvider(ownerLazy, 14),
            new ViewModelFactoryProvider(this, ownerLazy, 14));
    }

    @Override
    public BaseViewModel getViewModels() {
        // Reading the value creates the view model on first access if onViewCreated has not
        // already done so.
        return (NotificationViewModel) viewModel.getValue();
    }

    @Override
    public String getSourceScreen() {
        return "notification_view";
    }

    @Override
    public LoadingMode getUserTier() {
        return LoadingMode.NONE;
    }

    @Override
    public String getTitle2() {
        String string = getResources().getString(2132017738);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With this as the lifecycle owner, the back callback is active only while the fragment is
        // at least started and is removed when it is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new P_2(this, 5));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false so the fragment manager attaches the returned view. The root must
        // be a ConstraintLayout for the cast in the binding constructor.
        View viewInflate = inflater.inflate(2131558498, container, false);
        // i is reassigned before every lookup, so when one fails and control falls through the
        // nested ifs, i names the missing view. For instance, if every lookup up to moreButton
        // succeeds but progressLayout is absent, the exception reports progressLayout.
        int i = R.id.backButton;
        ImageButton imageButton = (ImageButton) BindingUtils.findChildViewById(viewInflate, R.id.backButton);
        if (imageButton != null) {
            i = R.id.date;
            TextView textView = (TextView) BindingUtils.findChildViewById(viewInflate, R.id.date);
            if (textView != null) {
                i = R.id.bodyContainer;
                ConstraintLayout constraintLayout = (ConstraintLayout) BindingUtils.findChildViewById(viewInflate, R.id.bodyContainer);
                if (constraintLayout != null) {
                    i = R.id.buttonLayout;
                    View viewFindChildViewById = BindingUtils.findChildViewById(viewInflate, R.id.buttonLayout);
                    if (viewFindChildViewById != null) {
                        i = R.id.iconImageView;
                        ImageView imageView = (ImageView) BindingUtils.findChildViewById(viewInflate, R.id.iconImageView);
                        if (imageView != null) {
                            i = R.id.navIcon;
                            TextView textView2 = (TextView) BindingUtils.findChildViewById(viewInflate, R.id.navIcon);
                            if (textView2 != null) {
                                i = R.id.moreButton;
                                Button button = (Button) BindingUtils.findChildViewById(viewInflate, R.id.moreButton);
                                if (button != null) {
                                    i = R.id.progressLayout;
                                    View viewFindChildViewById2 = BindingUtils.findChildViewById(viewInflate, R.id.progressLayout);
                                    if (viewFindChildViewById2 != null) {
                                        // progressLayout gets its own SlotCardBinding, which
                                        // createBinding hands out later.
                                        SlotCardBinding slotCardBindingBind = SlotCardBinding.bind(viewFindChildViewById2);
                                        i = R.id.root;
                                        View viewFindChildViewById3 = BindingUtils.findChildViewById(viewInflate, R.id.root);
                                        if (viewFindChildViewById3 != null) {
                                            i = R.id.titleTextView;
                                            TextView textView3 = (TextView) BindingUtils.findChildViewById(viewInflate, R.id.titleTextView);
                                            if (textView3 != null) {
                                                i = R.id.time;
                                                TextView textView4 = (TextView) BindingUtils.findChildViewById(viewInflate, R.id.time);
                                                if (textView4 != null) {
                                                    i = R.id.tv;
                                                    AudioPlayerView audioPlayerView = (AudioPlayerView) BindingUtils.findChildViewById(viewInflate, R.id.tv);
                                                    if (audioPlayerView != null) {
                                                        // Reached only when all twelve lookups succeeded,
                                                        // and the binding is stored before returning so
                                                        // onViewCreated can use it.
                                                        binding = new PlayerCardBinding((ConstraintLayout) viewInflate, imageButton, textView, constraintLayout, viewFindChildViewById, imageView, textView2, button, slotCardBindingBind, viewFindChildViewById3, textView3, textView4, audioPlayerView);
                                                        ConstraintLayout root = binding.getRoot();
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
        // The message gives the resource name of the ID in i, the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ((NotificationViewModel) viewModel.getValue()).notifications.observe(getViewLifecycleOwner(), new ResponseObserver(15, new ResponseHandler(this, 17)));

        // The lifecycle calls onCreateView first, so this is non-null here, and the throw branch
        // fires only if that did not happen.
        PlayerCardBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageButton) binding.backButton).setOnClickListener(new NotificationClickListener(this, 0));

        PlayerCardBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) binding2.moreButton).setOnClickListener(new NotificationClickListener(this, 1));

        // The fetch runs against the same view model instance whose notifications the observer
        // above watches.
        NotificationViewModel notificationViewModel = (NotificationViewModel) viewModel.getValue();
        String str = getArgs().notificationId;
        // A null notificationId in the arguments throws here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(str, "notificationId");
        // The fetch runs in viewModelScope on the IO dispatcher with the view model's
        // exceptionHandler. It stays off the main thread and is cancelled when the view model is
        // cleared, not when this view goes away. Each onViewCreated call, such as after the view
        // is recreated, launches another fetch.
        CoroutineUtils.launch(
            ViewModelKt.getViewModelScope(notificationViewModel),
            CoroutineUtils.newCoroutineContext(CoroutineDispatchers.IO, notificationViewModel.exceptionHandler),
            0,
            new FetchNotificationsCoroutine(notificationViewModel, str, null),
            2
        );
    }

    @Override
    public SlotCardBinding createBinding() {
        // Only valid after onCreateView has set binding, and an earlier call throws.
        PlayerCardBinding binding = this.binding;
        if (binding != null) {
            SlotCardBinding slotCardBinding = (SlotCardBinding) binding.progressLayout;
            Intrinsics.checkNotNullExpressionValue(slotCardBinding, "progressLayout");
            return slotCardBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public boolean shouldShowBottomNav() {
        return false;
    }

    public final NotificationViewFragmentArgs getArgs() {
        // Each call goes through args.getValue and casts the result to the typed arguments.
        return (NotificationViewFragmentArgs) args.getValue();
    }

    /**
     * Returns to the notifications list, navigating to it if it is not on the back stack.
     */
    public final void navigateToTarget() {
        // popBackStack with inclusive false pops back to notificationFragment without removing it,
        // and returns false when that destination is not on the back stack. Only in that case does
        // the code navigate to notificationsFragment with the given options and animation
        // resources.
        if (!NavigationHelper.findNavController(this).popBackStack(R.id.notificationFragment, false)) {
            NavigationHelper.findNavController(this).navigate(R.id.notificationsFragment, null,
                new NavOptions(false, false, -1, false, false, R.anim.anim_right_to_left, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
            );
        }
    }
}
