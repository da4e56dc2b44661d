/*
 * Hilt plumbing for the withdrawal status dialog. It lazily builds a per-fragment
 * FragmentComponentManager and gives the fragment and its layout inflater a context wrapped around
 * that component. The view-model factory is passed through HiltHelper. Injection runs once per
 * instance from the first onAttach call, and it requires this to be a WithdrawalStatusFragment
 * whose component implements JobsFragmentComponent. A later attach must come from the activity the
 * wrapper was built on.
 */
package app.withdrawal.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.BaseDialogFragment;
import app.common.Checks;
import app.di.HiltHelper;
import app.shared.ViewBindings;

import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalStatusFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class StatusFragmentBase extends BaseDialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean componentContextSet;
    /**
     * Lazily filled by generatedComponent under componentLock; volatile lets the unlocked first
     * check see a fully built manager.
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
        // Returns null before attach unless componentContextSet was set true when the wrapper was
        // created; otherwise it builds the wrapper on demand.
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

    public final void initComponentManager() {
        if (componentManager == null) {
            // Built once from the first non-null base context; later calls leave both fields
            // untouched.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextSet = Checks.isDirectBootContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The injected flag makes this block run once, even though both onAttach overloads contain
        // it.
        if (!injected) {
            injected = true;
            JobsFragmentComponent component = (JobsFragmentComponent) generatedComponent();
            WithdrawalStatusFragment fragment = (WithdrawalStatusFragment) this;
            // getClass() only null-checks the component
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the inflater's other settings but gives the inflated views the
        // component-backed context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists for a different activity than the one now attaching.
        ViewBindings.checkState(componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            JobsFragmentComponent component = (JobsFragmentComponent) generatedComponent();
            WithdrawalStatusFragment fragment = (WithdrawalStatusFragment) this;
            // getClass() only null-checks the component
            component.getClass();
        }
    }
}
