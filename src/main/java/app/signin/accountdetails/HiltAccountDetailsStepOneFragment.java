/*
 * Gives the step one account details fragment its component and a wrapped context. Both onAttach
 * overloads create the ComponentContextWrapper once through initializeComponentContext. Guarded by
 * the injected flag, they also fetch the component once through generatedComponent, which lazily
 * builds a FragmentComponentHolder under a lock. getContext and onGetLayoutInflater then hand out
 * that wrapper instead of the raw context, and getDefaultViewModelProviderFactory passes the base
 * factory through HiltHelper. The Activity overload also checks that a later attach uses the same
 * activity as the existing wrapper.
 */
package app.signin.accountdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welrotix.saathi.presentation.features.sign_in.views.fragments.AccountDetailsStepOneFragment;

public abstract class HiltAccountDetailsStepOneFragment extends app.common.BaseViewFragment implements componentowner.GeneratedComponentOwner {
    public componentmanager.ComponentContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * volatile, so the unlocked null check in generatedComponent sees a holder fully published by
     * another thread.
     */
    public volatile componentmanager.FragmentComponentHolder generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first attach and never cleared, so later attaches skip the component lookup.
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
        // A wrapper left by an earlier attach must trace back to this same activity. With no
        // wrapper yet, the check passes.
        if (contextWrapper != null && componentmanager.FragmentComponentHolder.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        app.shared.ViewBindings.StateChecks.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both overloads can run for one attach, because androidx Fragment.onAttach(Context) calls
        // onAttach(Activity) when the host is an activity. This flag makes the second call return
        // early.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast requires generatedComponent to yield an AccountDetailsStepOneFragmentComponent.
        // The next line requires this object to be an AccountDetailsStepOneFragment. Either cast
        // throws ClassCastException otherwise.
        AccountDetailsStepOneFragmentComponent component = (AccountDetailsStepOneFragmentComponent) generatedComponent();
        AccountDetailsStepOneFragment fragment = (AccountDetailsStepOneFragment) this;
        // Only checks that the component is not null.
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a ComponentContextWrapper built from the
        // inflater and this fragment, not the plain host context.
        return inflater.cloneInContext(new componentmanager.ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the holder is null, so one holder
        // is created per fragment even under concurrent calls.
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
        // Before the first attach, disableGetContextFix is still false. A fragment with no
        // framework context therefore gets null here rather than a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        // The wrapper and the flag are built from the framework context only once. Later calls
        // keep both even if that context changes.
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
        AccountDetailsStepOneFragmentComponent component = (AccountDetailsStepOneFragmentComponent) generatedComponent();
        AccountDetailsStepOneFragment fragment = (AccountDetailsStepOneFragment) this;
        // Only checks that the component is not null.
        component.getClass();
    }
}
