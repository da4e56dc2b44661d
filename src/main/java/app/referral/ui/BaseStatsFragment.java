/*
 * Sets up the stats dialog's dependency component and a wrapped context when the fragment
 * attaches. Each attach path runs initContext, which builds the ContextWrapper once, and then
 * resolves the component through generatedComponent. generatedComponent creates a
 * ComponentManager2 lazily, under a lock. getContext, onGetLayoutInflater and the view-model
 * factory all hand out wrapped objects, so code below sees this fragment's wrapper rather than the
 * raw host. Both onAttach overloads share the injected flag, so the component is resolved at most
 * once per instance.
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

import com.welrotix.saathi.presentation.features.tier.views.fragments.StatsFragment;

public abstract class BaseStatsFragment extends BaseDialogFragment implements GeneratedComponentOwner {
    /**
     * Wrapper over the host context, built once by initContext and kept across re-attaches.
     * onAttach(Activity) compares its unwrapped base with the new activity.
     */
    public ContextWrapper click;
    public boolean contextInjected;
    public volatile ComponentManager2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContext() {
        if (this.click == null) {
            this.click = new ContextWrapper(super.getContext(), this);
            // The flag is taken from the host context at the moment the wrapper is built, and it
            // isn't refreshed on later calls.
            this.contextInjected = QuickLiveQuestionDetailFragment2.isHiltContext(super.getContext());
        }
    }

    @Override // di.GeneratedComponentOwner
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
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
        // While detached this returns null, unless an earlier initContext set contextInjected; in
        // that case it returns the wrapper that was already built.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.click;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // The framework's onAttach(Context) calls the deprecated onAttach(Activity) when there is
        // a host activity, so the injected check below usually returns early.
        super.onAttach(context);
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Resolves the component and checks the concrete type; nothing is injected here.
        StatsFragmentInjector injector = (StatsFragmentInjector) generatedComponent();
        StatsFragment statsFragment = (StatsFragment) this;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because click is null. A later attach must bring the same
        // activity the wrapper holds, or checkState fails before anything is reused.
        StateChecks.checkState(this.click == null || ComponentManager2.unwrap(this.click) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Resolves the component and checks the concrete type; nothing is injected here.
        StatsFragmentInjector injector = (StatsFragmentInjector) generatedComponent();
        StatsFragment statsFragment = (StatsFragment) this;
    }
}
