/*
 * Sets up the component and the context wrapping for the tier-change dialog. On attach,
 * initContext builds one ContextWrapper around the host, and generatedComponent resolves the
 * component from a ComponentManager2 created on first use under componentLock. getContext returns
 * that wrapper, onGetLayoutInflater clones the inflater over a fresh wrapper, and the default
 * view-model factory is passed through HiltHelper.wrapFactory. The injected flag keeps the two
 * onAttach overloads from resolving the component twice.
 */
package app.referral.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.BaseDialogFragment;

import viewmodels.HiltHelper;

import components.ComponentManager2;
import components.ContextWrapper;

import di.GeneratedComponentOwner;

import fragments.QuickLiveQuestionDetailFragment2;

import preconditions.StateChecks;

import com.welrotix.saathi.presentation.features.tier.views.fragments.TierChangeFragment;

public abstract class BaseTierChangeFragment extends BaseDialogFragment implements GeneratedComponentOwner {
    public ContextWrapper click;
    public boolean contextInjected;
    public volatile ComponentManager2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach and never cleared, so a re-attached instance skips resolving the
     * component again.
     */
    public boolean injected = false;

    public final void initContext() {
        if (this.click == null) {
            // initContext runs only while click is null, so the wrapper and contextInjected are
            // fixed by the first context seen.
            this.click = new ContextWrapper(super.getContext(), this);
            this.contextInjected = QuickLiveQuestionDetailFragment2.isHiltContext(super.getContext());
        }
    }

    @Override // di.GeneratedComponentOwner
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The lock is entered only while componentManager is still null; the volatile field
            // makes a manager created on one thread visible to the others without locking.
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
        // Null is returned only when the fragment has no context and contextInjected is false;
        // otherwise the same cached wrapper comes back on every call.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.click;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // The superclass call can already reach onAttach(Activity), which sets injected, so this
        // overload then stops at the check.
        super.onAttach(context);
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Resolves the component and checks the concrete type; nothing is injected here.
        TierChangeFragmentInjector injector = (TierChangeFragmentInjector) generatedComponent();
        TierChangeFragment tierChangeFragment = (TierChangeFragment) this;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through a clone, so the inflater returned by the superclass keeps its own
        // context.
        return onGetLayoutInflater.cloneInContext(new ContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // click is null before the first attach; afterwards, the unwrapped context must be the
        // same activity, otherwise checkState rejects the attach.
        StateChecks.checkState(this.click == null || ComponentManager2.unwrap(this.click) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Resolves the component and checks the concrete type; nothing is injected here.
        TierChangeFragmentInjector injector = (TierChangeFragmentInjector) generatedComponent();
        TierChangeFragment tierChangeFragment = (TierChangeFragment) this;
    }
}
