/*
 * Hilt setup for the main withdrawal screen, built on BaseReferralFragment. It creates a
 * per-fragment FragmentComponentManager lazily, provides a component-backed context and layout
 * inflater, and passes the view-model factory through HiltHelper. Injection happens once, on the
 * first onAttach of either overload, and requires this to be a WithdrawalFragment whose component
 * implements HomeEntryPoint. It also bridges two hooks of the base fragment:
 * getShouldShowBottomNav and getViewModels forward to the abstract shouldShowBottomNav and
 * requireViewByClass that the concrete screen supplies.
 */
package app.withdrawal.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.Checks;
import app.di.HiltHelper;
import app.home.BaseReferralFragment;
import app.shared.ViewBindings;

import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class WithdrawalFragmentBase extends BaseReferralFragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean componentContextSet;
    /**
     * Volatile plus componentLock give double-checked lazy creation, so only one manager is ever
     * stored even if two threads race.
     */
    public volatile FragmentComponentManager componentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentCache == null) {
            synchronized (componentLock) {
                if (componentCache == null) {
                    componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless componentContextSet is true; in every other case the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !componentContextSet) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Shared flag across both onAttach overloads: whichever runs first does the casts and
        // lookup, and the other skips them.
        if (!injected) {
            injected = true;
            HomeEntryPoint component = (HomeEntryPoint) generatedComponent();
            WithdrawalFragment fragment = (WithdrawalFragment) this;
            // getClass() only null-checks the component
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component-backed context into every view inflated for
        // this screen.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextSet = Checks.isDirectBootContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Requires any existing wrapper to belong to the activity now attaching; a first attach
        // always passes.
        ViewBindings.checkState(componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            HomeEntryPoint component = (HomeEntryPoint) generatedComponent();
            WithdrawalFragment fragment = (WithdrawalFragment) this;
            // getClass() only null-checks the component
            component.getClass();
        }
    }

    /** Whether the bottom navigation shows on this screen. */
    public abstract boolean shouldShowBottomNav();

    @Override
    public final boolean getShouldShowBottomNav() {
        return shouldShowBottomNav();
    }

    /** The view model whose loading state and messages the screen shows. */
    public abstract app.common.BaseViewModel requireViewByClass();

    @Override
    public final app.common.StateViewModel getViewModels() {
        // The BaseViewModel the screen returns is handed out as the StateViewModel the base
        // fragment expects; this compiles only because BaseViewModel is a StateViewModel subtype.
        return requireViewByClass();
    }
}
