/*
 * Hilt plumbing for the withdrawal confirmation dialog. It lazily creates one
 * FragmentComponentManager per fragment and wraps the fragment's context and layout inflater so
 * dependencies resolve through that component. The default view-model factory is routed through
 * HiltHelper. Injection runs at most once per instance, from whichever onAttach overload is called
 * first. The concrete fragment must be a WithdrawalConfirmationFragment whose component implements
 * ConfirmationFragmentComponent, or the casts in onAttach throw ClassCastException.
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

import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalConfirmationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ConfirmationFragmentBase extends BaseDialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean componentContextSet;
    /**
     * Volatile so the double-checked creation in generatedComponent hands a fully built manager to
     * other threads; componentLock guards the single creation.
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
        // Null only while no base context is attached and componentContextSet is false; when that
        // flag is true, the wrapper is still returned after the base context is gone.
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
            // Runs once: later calls keep the first wrapper, so the returned context does not
            // change after the first attach.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextSet = Checks.isDirectBootContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            ConfirmationFragmentComponent component = (ConfirmationFragmentComponent) generatedComponent();
            WithdrawalConfirmationFragment fragment = (WithdrawalConfirmationFragment) this;
            // getClass() only null-checks the component
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the component-backed context instead of the
        // plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Requires that an existing wrapper belongs to this same activity, so a second attach to a
        // different activity fails here instead of reusing the old wrapper.
        ViewBindings.checkState(componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            ConfirmationFragmentComponent component = (ConfirmationFragmentComponent) generatedComponent();
            WithdrawalConfirmationFragment fragment = (WithdrawalConfirmationFragment) this;
            // getClass() only null-checks the component
            component.getClass();
        }
    }
}
