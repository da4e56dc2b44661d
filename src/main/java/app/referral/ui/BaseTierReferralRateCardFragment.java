/*
 * Sets up the component and the context wrapping for the referral rate-card screen, and maps the
 * members the toolbar base expects onto abstract methods with the screen's own names. Attaching
 * builds one ContextWrapper through initContext and resolves the component once, through a
 * ComponentManager2 created on first use under a lock. getContext, onGetLayoutInflater and the
 * view-model factory all return wrapped objects. Subclasses implement getProgressLayout,
 * getModelReferral, getTitle and shouldShowBottomNav, and createBinding, getUserTier, getTitle2
 * and getShouldShowBottomNav forward to them.
 */
package app.referral.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.home.BaseReferralFragment;

import viewmodels.HiltHelper;

import components.ComponentManager2;
import components.ContextWrapper;

import di.GeneratedComponentOwner;

import fragments.QuickLiveQuestionDetailFragment2;

import preconditions.StateChecks;

import com.welrotix.saathi.presentation.features.tier.views.fragments.TierReferralRateCardFragment;

public abstract class BaseTierReferralRateCardFragment extends BaseReferralFragment implements GeneratedComponentOwner {
    public ContextWrapper click;
    public boolean contextInjected;
    public volatile ComponentManager2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards both onAttach overloads; the first to run resolves the component and the other
     * returns early.
     */
    public boolean injected = false;

    @Override // di.GeneratedComponentOwner
    public final Object generatedComponent() {
        // The unlocked check is the fast path; the repeat inside the synchronized block ensures
        // only one ComponentManager2 is ever stored.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no attached context and no earlier flagged wrapper, callers get null rather than a
        // wrapper over nothing.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.click;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Built before the injected check, so the wrapper exists even when resolution is skipped.
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Resolves the component and checks the concrete type; nothing is injected here.
        TierReferralRateCardFragmentInjector injector = (TierReferralRateCardFragmentInjector) generatedComponent();
        TierReferralRateCardFragment tierReferralRateCardFragment = (TierReferralRateCardFragment) this;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a new wrapper around the superclass inflater, so inflated views don't
        // use the unwrapped context directly.
        return onGetLayoutInflater.cloneInContext(new ContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContext() {
        if (this.click == null) {
            this.click = new ContextWrapper(super.getContext(), this);
            this.contextInjected = QuickLiveQuestionDetailFragment2.isHiltContext(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach has to bring the activity the wrapper already holds; a different one
        // fails checkState.
        StateChecks.checkState(this.click == null || ComponentManager2.unwrap(this.click) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Resolves the component and checks the concrete type; nothing is injected here.
        TierReferralRateCardFragmentInjector injector = (TierReferralRateCardFragmentInjector) generatedComponent();
        TierReferralRateCardFragment tierReferralRateCardFragment = (TierReferralRateCardFragment) this;
    }

    /*
     * What the toolbar base asks of every screen, under the names the rate card screen gives it:
     * its loading panel (getProgressLayout), header mode (getModelReferral), title and whether the
     * bottom navigation shows.
     */
    public abstract app.ui.binding.SlotCardBinding getProgressLayout();

    public abstract loading.LoadingMode getModelReferral();

    public abstract String getTitle();

    public abstract boolean shouldShowBottomNav();

    @Override
    public app.ui.binding.SlotCardBinding createBinding() {
        return getProgressLayout();
    }

    /**
     * Exposes the subclass's header mode under the name the base reads.
     */
    public loading.LoadingMode getUserTier() {
        return getModelReferral();
    }

    public String getTitle2() {
        // Null titles become the empty string, so the base never receives null: getTitle()
        // returning null gives "", and "Rates" stays "Rates".
        String title = getTitle();
        return title == null ? "" : title;
    }

    public boolean getShouldShowBottomNav() {
        return shouldShowBottomNav();
    }
}
