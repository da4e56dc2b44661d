/*
 * Shows the referral nudge dialog. inflateContent builds a DetailScreenBinding from the required
 * views of layout_referral_nudge. onViewCreated attaches NudgeClickListener variants to two
 * buttons and hands the view model's historyState a ResponseHandler tied to the view lifecycle
 * owner. onResume starts FetchReferrals in the view model's scope. navigateToNudge pops the back
 * stack to the referrals destination, and when the nudge is not being closed it first passes a
 * source-screen value to the previous entry's saved-state handle. The ReferralViewModel comes from
 * store, extras and factory providers that share one lazily created owner.
 */
package com.welrotix.saathi.presentation.features.referrals.views.fragments;

import nav.NavigationHelper;

import reflect.ReflectionHelper;

import owners.OwnerProvider;

import coroutines.CoroutineDispatchers;

import navigation.BackStackEntry;

import dispatchers.DispatcherType;

import scopes.ViewScope;

import observers.ObserverAdapter;

import kotlinutil.BuiltinSerializers;
import kotlinutil.CoroutineUtils;

import referral.NudgeClickListener;

import app.referrals.FetchReferrals;

import app.notifications.ui.FragmentArgumentsProvider;

import app.presentation.callbacks.ResponseHandler;

import app.common.BaseViewModel;

import app.ui.binding.DetailScreenBinding;
import app.ui.binding.SlotCardBinding;

import app.shared.ViewBindings;

import factories.ExtrasProvider;
import factories.FactoryProvider;
import factories.StoreProvider;

import intrinsics.Intrinsics;

import referral.ui.ReferralNudgeFragmentBase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.K_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.r0_2;

import com.welrotix.saathi.R;
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel;

import stdlib.LazyDelegate;
import stdlib.SafetyMode;

public final class ReferralNudgeFragment extends ReferralNudgeFragmentBase {

    /**
     * Assigned in inflateContent; readers throw an uninitialized-property exception if it is still
     * null.
     */
    public DetailScreenBinding binding;

    public final androidx.lifecycle.ViewModelLazy viewModelDelegate;

    public ReferralNudgeFragment() {
        FragmentArgumentsProvider ownerProducer = new FragmentArgumentsProvider(this, 19);
        // One unsynchronized lazy owner feeds all three providers below, so store, extras and
        // factory refer to the same owner.
        LazyDelegate ownerLazy = BuiltinSerializers.lazy(
                SafetyMode.NONE,
                new OwnerProvider(ownerProducer, 25)
        );
        viewModelDelegate = com.bumptech.glide.c_2.g(
                this,
                ReflectionHelper.toKClass(ReferralViewModel.class),
                new StoreProvider(ownerLazy, 24),
                new ExtrasProvider(ownerLazy, 24),
                new FactoryProvider(this, ownerLazy, 24)
        );
    }

    @Override
    public final SlotCardBinding createViewBinding() {
        // Gives the base class the sub-binding held in ninthView; fails if inflateContent has not
        // run yet.
        DetailScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SlotCardBinding progressBinding
                = (SlotCardBinding) binding.ninthView;
        Intrinsics.checkNotNullExpressionValue(progressBinding, "progressLayout");
        return progressBinding;
    }

    @Override
    public final int getLayoutTheme() {
        // The base class uses this style, so the nudge appears with the dialog theme rather than
        // the activity's.
        return R.style.DialogFragmentTheme;
    }

    @Override
    public final BaseViewModel getViewModels() {
        return (ReferralViewModel) viewModelDelegate.getValue();
    }

    // -------- View creation --------


    @Override
    public final View inflateContent(LayoutInflater inflater, ViewGroup container) {
        // Views are looked up in a fixed order and id tracks the last one tried, so the exception
        // below names the first missing view.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.layout_referral_nudge, container, false);

        int id = R.id.clNudgeHolder;
        ConstraintLayout holder = (ConstraintLayout) ViewBindings.findView(view, id);
        if (holder != null) {
            id = R.id.createProfile;
            AppCompatButton createProfile = (AppCompatButton) ViewBindings.findView(view, id);
            if (createProfile != null) {
                id = R.id.guideline;
                Guideline guideline = (Guideline) ViewBindings.findView(view, id);
                if (guideline != null) {
                    id = R.id.imgCover;
                    ImageView imgCover = (ImageView) ViewBindings.findView(view, id);
                    if (imgCover != null) {
                        id = R.id.layoutRefer;
                        View layoutError = ViewBindings.findView(view, id);
                        if (layoutError != null) {
                            SlotCardBinding errorBinding = SlotCardBinding.bind(layoutError);
                            id = R.id.maybeLater;
                            AppCompatButton maybeLater = (AppCompatButton) ViewBindings.findView(view, id);
                            if (maybeLater != null) {
                                id = R.id.nudge_icon;
                                ImageView nudgeIcon = (ImageView) ViewBindings.findView(view, id);
                                if (nudgeIcon != null) {
                                    id = R.id.nudge_title;
                                    TextView nudgeTitle = (TextView) ViewBindings.findView(view, id);
                                    if (nudgeTitle != null) {
                                        id = R.id.nudge_subtitle;
                                        TextView nudgeSubtitle = (TextView) ViewBindings.findView(view, id);
                                        if (nudgeSubtitle != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            binding = new DetailScreenBinding(
                                                    root,
                                                    holder,
                                                    createProfile,
                                                    guideline,
                                                    imgCover,
                                                    errorBinding,
                                                    maybeLater,
                                                    nudgeIcon,
                                                    nudgeTitle,
                                                    nudgeSubtitle
                                            );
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

        // Reached only when a lookup returned null; the message carries that view's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onResume() {
        super.onResume();
        // A new FetchReferrals run starts on every resume, on the default dispatcher combined with
        // the view model's callbacks context; the returned job is not kept by this fragment.
        ReferralViewModel viewModel = (ReferralViewModel) this.viewModelDelegate.getValue();
        ViewScope viewModelScope = l0_2.f(viewModel);
        DispatcherType dispatcherType = CoroutineDispatchers.defaultDispatcher;
        CoroutineUtils.launch(
                viewModelScope,
                CoroutineUtils.plusContext(dispatcherType, viewModel.callbacks),
                0,
                new FetchReferrals(viewModel, null), 2
        );
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Click listeners are attached here, after the base onViewCreated, so they use the binding
        // created by inflateContent.
        DetailScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((AppCompatButton) binding.thirdView)
                .setOnClickListener(new NudgeClickListener(this, 0));

        ((AppCompatButton) binding.fifthView)
                .setOnClickListener(new NudgeClickListener(this, 1));

        // The handler is tied to getViewLifecycleOwner(), not the fragment, so it follows the
        // view's lifetime across dialog view recreation.
        K_2 event = ((ReferralViewModel) this.viewModelDelegate.getValue()).historyState;
        event.e(
                this.getViewLifecycleOwner(),
                new ObserverAdapter(
                        23,
                        new ResponseHandler(this, 18)
                )
        );
    }

    /**
     * closeCurrentNudge drives both steps: false first tags the previous back-stack entry, and the
     * same flag is passed as popBackStack's second argument.
     */
    public final void navigateToNudge(boolean closeCurrentNudge) {
        if (!closeCurrentNudge) {
            // With no previous entry or no saved-state handle, the tagging step is skipped and
            // only the pop happens.
            BackStackEntry previousEntry = NavigationHelper.findController(this).getPreviousBackStackEntry();
            if (previousEntry != null) {
                i0_2 savedState = previousEntry.getSavedStateHandle();
                if (savedState != null) {
                    savedState.c("referral_nudge_page", "source_screen");
                }
            }
        }
        NavigationHelper.findController(this).popBackStack(
                R.id.referrals_fragment,
                closeCurrentNudge
        );
    }
}
