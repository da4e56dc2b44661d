/*
 * Hilt plumbing for the withdrawal OTP dialog. It creates one FragmentComponentManager per
 * fragment on first use and wraps both the fragment's context and its layout inflater around that
 * component. The default view-model factory is passed through HiltHelper. Whichever onAttach
 * overload runs first performs the one-time injection step, which requires this to be a
 * WithdrawalOtpFragment whose component implements OtpFragmentComponent.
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

import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalOtpFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class OtpFragmentBase extends BaseDialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean componentContextSet;
    /**
     * Read outside the lock, so volatile is needed for the double-checked creation below to
     * publish a complete manager.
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
        // With no base context and componentContextSet false, callers see null instead of an
        // unattached wrapper.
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
            // componentContextSet takes the result of Checks.isDirectBootContext on the base
            // context, computed once together with the wrapper.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextSet = Checks.isDirectBootContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // injected is shared by both onAttach overloads, so the second one to run skips the casts
        // and component lookup.
        if (!injected) {
            injected = true;
            OtpFragmentComponent component = (OtpFragmentComponent) generatedComponent();
            WithdrawalOtpFragment fragment = (WithdrawalOtpFragment) this;
            // getClass() only null-checks the component
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet, or when the wrapper was built on this same activity.
        ViewBindings.checkState(componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            OtpFragmentComponent component = (OtpFragmentComponent) generatedComponent();
            WithdrawalOtpFragment fragment = (WithdrawalOtpFragment) this;
            // getClass() only null-checks the component
            component.getClass();
        }
    }
}
