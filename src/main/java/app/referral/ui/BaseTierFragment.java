/*
 * Sets up the component and the context wrapping for the tier screen, and maps the
 * bottom-navigation getter that BaseReferralFragment's side reads onto an abstract method. Attach
 * builds one ContextWrapper through initContext and resolves the component once, through the
 * lazily created ComponentManager2. getContext and onGetLayoutInflater hand out wrapped contexts,
 * and the view-model factory is wrapped with this fragment. Subclasses supply only
 * shouldShowBottomNav; the lifecycle and context overrides are final.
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

import com.welrotix.saathi.presentation.features.tier.views.fragments.TierFragment;

public abstract class BaseTierFragment extends BaseReferralFragment implements GeneratedComponentOwner {
    public ContextWrapper click;
    public boolean contextInjected;
    /**
     * Created lazily by generatedComponent; volatile so the unlocked null check sees a fully
     * published manager.
     */
    public volatile ComponentManager2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // di.GeneratedComponentOwner
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager2(this);
                }
            }
        }
        // Every call after the first reuses the same manager, so all callers get the component
        // from one source.
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // final, so subclasses always get the wrapped factory, built from this fragment and the
        // superclass default.
        return HiltHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A detached fragment whose earlier wrapper wasn't flagged by contextInjected reports no
        // context, as a plain fragment would.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.click;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The framework's onAttach(Context) calls onAttach(Activity) when an activity hosts it, so
        // injected is usually already true here.
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Resolves the component and checks the concrete type; nothing is injected here.
        TierFragmentInjector injector = (TierFragmentInjector) generatedComponent();
        TierFragment tierFragment = (TierFragment) this;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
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
        // Rejects an attach to a different activity than the one the cached wrapper holds; the
        // first attach passes because click is still null.
        StateChecks.checkState(this.click == null || ComponentManager2.unwrap(this.click) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Resolves the component and checks the concrete type; nothing is injected here.
        TierFragmentInjector injector = (TierFragmentInjector) generatedComponent();
        TierFragment tierFragment = (TierFragment) this;
    }

    /** Whether the bottom navigation shows on this screen, under the name the toolbar base reads. */
    public abstract boolean shouldShowBottomNav();

    /**
     * Getter form of shouldShowBottomNav, so each subclass implements only the abstract method.
     */
    public boolean getShouldShowBottomNav() {
        return shouldShowBottomNav();
    }
}
