/*
 * Gives the step three account details fragment its component and a wrapped context. Both onAttach
 * overloads create the ComponentContextWrapper once through initializeComponentContext. Guarded by
 * the injected flag, they fetch the component once through generatedComponent, which lazily builds
 * a FragmentComponentHolder under a lock. getContext and onGetLayoutInflater hand out that wrapper
 * instead of the raw context, and getDefaultViewModelProviderFactory routes the base factory
 * through HiltHelper. The Activity overload also checks that a repeated attach uses the same
 * activity.
 */
package app.signin.accountdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welrotix.saathi.presentation.features.sign_in.views.fragments.AccountDetailsStepThreeFragment;

public abstract class HiltAccountDetailsStepThreeFragment extends app.common.BaseViewFragment implements componentowner.GeneratedComponentOwner {
    public componentmanager.ComponentContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * volatile, so a thread that skips the lock in generatedComponent still sees a fully built
     * holder.
     */
    public volatile componentmanager.FragmentComponentHolder generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped to true on the first attach and never reset, so injection work runs once per
     * fragment instance.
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
        // An existing wrapper must resolve to the activity now being attached. A first attach has
        // no wrapper and passes.
        if (contextWrapper != null && componentmanager.FragmentComponentHolder.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        app.shared.ViewBindings.StateChecks.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // androidx Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts the
        // fragment, so both overloads can run for one attach. The flag lets only the first one
        // continue.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Needs generatedComponent to return an AccountDetailsStepThreeFragmentComponent, and this
        // object to be an AccountDetailsStepThreeFragment. A mismatch throws ClassCastException.
        AccountDetailsStepThreeFragmentComponent component = (AccountDetailsStepThreeFragmentComponent) generatedComponent();
        AccountDetailsStepThreeFragment fragment = (AccountDetailsStepThreeFragment) this;
        // Only checks that the component is not null.
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a ComponentContextWrapper around the inflater and this
        // fragment, so inflated views see that context.
        return inflater.cloneInContext(new componentmanager.ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no holder exists, and the second null check inside it keeps
        // two threads from both creating a holder.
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
        // disableGetContextFix is false until the first initialization, so with no framework
        // context this returns null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        // Runs its body only once. The wrapper and the flag both come from the framework context
        // present at that moment.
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
        AccountDetailsStepThreeFragmentComponent component = (AccountDetailsStepThreeFragmentComponent) generatedComponent();
        AccountDetailsStepThreeFragment fragment = (AccountDetailsStepThreeFragment) this;
        // Only checks that the component is not null.
        component.getClass();
    }
}
