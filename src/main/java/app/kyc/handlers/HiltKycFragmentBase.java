package app.kyc.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.api.GeneratedComponentOwner;
import app.di.runtime.ComponentManager2;
import app.hilt.HiltHelper;
import app.home.BaseReferralFragment;
import app.shared.ViewBindings;

import c8.j_2;

import com.welrotix.saathi.presentation.features.kyc.views.fragments.KycFragment;

import j4.a_2;

/**
 * The KYC screen's generated base (its injector is {@link EntryView}). The component manager is
 * created lazily, and injection runs once per instance even though both
 * onAttach overloads trigger it.
 */
public abstract class HiltKycFragmentBase extends BaseReferralFragment implements GeneratedComponentOwner {
    public j_2 hiltContext;
    public boolean contextReady;
    public volatile ComponentManager2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures only one is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attachment this returns null unless a prior injectHiltIfNeeded recorded
        // contextReady.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        injectHiltIfNeeded();
        return this.hiltContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltHelper.provideFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectHiltIfNeeded();
        // Shared with the Activity overload; the flag keeps the component lookup to one run per
        // instance.
        if (!this.injected) {
            this.injected = true;
            EntryView component = (EntryView) generatedComponent();
            KycFragment fragment = (KycFragment) this;
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this fragment get a clone whose context is a j_2 built from the
        // original inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }

    public final void injectHiltIfNeeded() {
        // The wrapper is built only on the first call; later calls keep the first context.
        if (this.hiltContext == null) {
            this.hiltContext = new j_2(super.getContext(), this);
            this.contextReady = a_2.K(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 contextWrapper = this.hiltContext;
        // A re-attach whose existing wrapper unwraps to a different activity fails this check.
        ViewBindings.checkState(contextWrapper == null || ComponentManager2.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectHiltIfNeeded();
        if (!this.injected) {
            this.injected = true;
            EntryView component = (EntryView) generatedComponent();
            KycFragment fragment = (KycFragment) this;
            component.getClass();
        }
    }
}
