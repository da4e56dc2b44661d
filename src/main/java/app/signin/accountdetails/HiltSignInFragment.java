/*
 * Gives the sign-in fragment its component and a wrapped context. Both onAttach overloads create
 * the ComponentContextWrapper once through initializeComponentContext and, guarded by the injected
 * flag, fetch the component once. generatedComponent builds its FragmentComponentHolder lazily
 * under a lock. getContext and onGetLayoutInflater return the wrapper in place of the raw context,
 * and getDefaultViewModelProviderFactory routes the base factory through HiltHelper. The Activity
 * overload also checks that a repeated attach uses the same activity.
 */
package app.signin.accountdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welrotix.saathi.presentation.features.sign_in.views.fragments.SignInFragment;

public abstract class HiltSignInFragment extends app.common.BaseViewFragment implements componentowner.GeneratedComponentOwner {
    public componentmanager.ComponentContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * volatile, so the unlocked read in generatedComponent never sees a partly built holder.
     */
    public volatile componentmanager.FragmentComponentHolder generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first attach and kept, so the component fetch is not repeated on reattach.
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
        // Any existing wrapper must trace back to the activity now attaching. The first attach has
        // none and passes.
        if (contextWrapper != null && componentmanager.FragmentComponentHolder.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        app.shared.ViewBindings.StateChecks.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // androidx Fragment.onAttach(Context) calls onAttach(Activity) when an activity is the
        // host, so this flag stops the second overload from repeating the work.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // generatedComponent must return a SignInFragmentComponent, and this object must be a
        // SignInFragment. Either mismatch throws ClassCastException.
        SignInFragmentComponent component = (SignInFragmentComponent) generatedComponent();
        SignInFragment fragment = (SignInFragment) this;
        // Only checks that the component is not null.
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater wraps the inflater's context together with this fragment in a
        // ComponentContextWrapper for every view it inflates.
        return inflater.cloneInContext(new componentmanager.ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The lock is entered only while the holder is null, and the inner check ensures a single
        // holder per fragment.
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
        // Before initialization the flag is false, so a fragment without a framework context gets
        // null here.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag. Later calls keep both values.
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
        SignInFragmentComponent component = (SignInFragmentComponent) generatedComponent();
        SignInFragment fragment = (SignInFragment) this;
        // Only checks that the component is not null.
        component.getClass();
    }
}
