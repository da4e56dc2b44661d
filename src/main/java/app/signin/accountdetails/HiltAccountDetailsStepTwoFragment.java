/*
 * Gives the step two account details fragment its component and a wrapped context. Both onAttach
 * overloads create the ComponentContextWrapper once and, guarded by the injected flag, fetch the
 * component once through generatedComponent. generatedComponent builds its FragmentComponentHolder
 * lazily under a lock. getContext and onGetLayoutInflater hand out the wrapper, and
 * getDefaultViewModelProviderFactory passes the base factory through HiltHelper. The Activity
 * overload also checks that a repeated attach targets the same activity.
 */
package app.signin.accountdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welrotix.saathi.presentation.features.sign_in.views.fragments.AccountDetailsStepTwoFragment;

public abstract class HiltAccountDetailsStepTwoFragment extends app.common.BaseViewFragment implements componentowner.GeneratedComponentOwner {
    public componentmanager.ComponentContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * volatile, so the null check outside the lock in generatedComponent observes a holder
     * published by another thread.
     */
    public volatile componentmanager.FragmentComponentHolder generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Once true it stays true, so the component fetch in onAttach happens only on the first
     * attach.
     */
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.shared.HiltHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        componentmanager.ComponentContextWrapper contextWrapper = this.componentManager;
        boolean sameContext = true;
        // A wrapper from a previous attach must lead back to this activity. On the first attach no
        // wrapper exists, so the check passes.
        if (contextWrapper != null && componentmanager.FragmentComponentHolder.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        app.shared.ViewBindings.StateChecks.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both overloads can run during a single attach, since androidx calls onAttach(Activity)
        // from onAttach(Context) when the host is an activity. The second call exits here.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Here the component is cast to BuilderParent, unlike the other steps. The cast of this to
        // AccountDetailsStepTwoFragment means only that subclass may extend this class; otherwise
        // ClassCastException is thrown.
        BuilderParent component = (BuilderParent) generatedComponent();
        AccountDetailsStepTwoFragment fragment = (AccountDetailsStepTwoFragment) this;
        // Only checks that the component is not null.
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a ComponentContextWrapper built from the inflater and this
        // fragment.
        return inflater.cloneInContext(new componentmanager.ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates a single holder per fragment, even when several threads
        // call this at once.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new componentmanager.FragmentComponentHolder(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Until initialization sets the flag it is false, so a missing framework context yields
        // null instead of a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        // The null check keeps the first wrapper and the first flag value for the life of the
        // fragment.
        if (this.componentManager == null) {
            this.componentManager = new componentmanager.ComponentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = util.Checks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        BuilderParent component = (BuilderParent) generatedComponent();
        AccountDetailsStepTwoFragment fragment = (AccountDetailsStepTwoFragment) this;
        // Only checks that the component is not null.
        component.getClass();
    }
}
