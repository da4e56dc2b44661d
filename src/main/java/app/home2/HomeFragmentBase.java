/*
 * Gives the home fragment a lazily built dependency component, a wrapped Context and an injection
 * step that runs once on first attach. generatedComponent creates the ComponentManager on demand.
 * onAttach first sets up componentContext through initInjectedContext and then fetches the
 * component as a HomeFragment_GeneratedInjector. getContext, the layout inflater and the default
 * ViewModel factory all hand out wrapped versions. The fields componentContext, injected and
 * injectionDone are shared state: attach sets them and later calls read them.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.home.BaseReferralFragment;

import app.shared.ViewBindings;

import com.welrotix.saathi.presentation.features.home.views.fragments.HomeFragment;

import components.GeneratedComponentOwner;

import hiltsupport.HiltHelper;

import injection.ComponentManager;
import injection.ContextWrapper;

public abstract class HomeFragmentBase extends HomeScreenFragment implements GeneratedComponentOwner {

    /**
     * volatile so that the unlocked null check in generatedComponent sees a fully published
     * manager once another thread has set it.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean injected;
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) { // Double check, make sure only one thread will
                    // be able to create the ComponentManager.
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with injected unset, the fragment reports no Context. Otherwise callers
        // always get the wrapper, not the host context.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initInjectedContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initInjectedContext() {
        // The body runs once per instance. Later calls keep the first wrapper and injected value,
        // which is why onAttach(Activity) checks that the activity has not changed.
        if (componentContext == null) {
            componentContext = new ContextWrapper(super.getContext(), this);
            // injected stores the result of j4.a_2.K on the host context, and getContext consults
            // it when the host context is missing.
            injected = j4.a_2.K(super.getContext());
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // This could happen if Fragment is reused across multiple attached Activitys.
        ViewBindings.checkState(
                componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initInjectedContext();
        // injectionDone guards both onAttach overloads, so whichever runs first performs the
        // component lookup and the other skips it.
        if (!injectionDone) {
            injectionDone = true;
            // These casts throw ClassCastException if the component is not a
            // HomeFragment_GeneratedInjector or this instance is not a HomeFragment.
            HomeFragment_GeneratedInjector injector = (HomeFragment_GeneratedInjector) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initInjectedContext();
        if (!injectionDone) {
            injectionDone = true;
            HomeFragment_GeneratedInjector injector = (HomeFragment_GeneratedInjector) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a ContextWrapper makes the views inflated for this fragment
        // see the wrapped context.
        return inflater.cloneInContext(new ContextWrapper(inflater, this));
    }
}
