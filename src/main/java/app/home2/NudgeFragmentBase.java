/*
 * Adds lazily built component access, a wrapped Context and once-only injection to the nudge
 * dialog fragment on top of BaseDialogFragment. generatedComponent creates the ComponentManager on
 * first use under componentLock. The onAttach overloads prepare componentContext and then fetch
 * the component as a NudgeFragment_GeneratedInjector. getContext, onGetLayoutInflater and the
 * ViewModel factory all return wrapped forms. Attach sets componentContext, injected and
 * injectionDone, and later calls depend on them.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.shared.ViewBindings;

import com.welrotix.saathi.presentation.features.home.views.fragments.NudgeFragment;

import components.GeneratedComponentOwner;

import app.common.BaseDialogFragment;

import hiltsupport.HiltHelper;

import injection.ComponentManager;
import injection.ContextWrapper;

public abstract class NudgeFragmentBase extends BaseDialogFragment implements GeneratedComponentOwner {

    /**
     * volatile lets the first, unlocked null check see a manager another thread has finished
     * creating.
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
        // Without a host context, and with injected unset, null is returned. In every other case
        // callers receive the wrapper rather than the host context.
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
        // Creates the wrapper only on the first call, so later calls keep it. onAttach(Activity)
        // therefore rejects a different activity instead of rewrapping.
        if (componentContext == null) {
            componentContext = new ContextWrapper(super.getContext(), this);
            // injected holds the result of j4.a_2.K on the host context and lets getContext answer
            // when the host context is gone.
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
        // injectionDone is shared by both onAttach overloads, so the component lookup happens on
        // the first attach only.
        if (!injectionDone) {
            injectionDone = true;
            // The casts throw ClassCastException unless the component is a
            // NudgeFragment_GeneratedInjector and this instance is a NudgeFragment.
            NudgeFragment_GeneratedInjector injector = (NudgeFragment_GeneratedInjector) generatedComponent();
            NudgeFragment fragment = (NudgeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initInjectedContext();
        if (!injectionDone) {
            injectionDone = true;
            NudgeFragment_GeneratedInjector injector = (NudgeFragment_GeneratedInjector) generatedComponent();
            NudgeFragment fragment = (NudgeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a ContextWrapper, so the dialog's inflated views see the
        // wrapped context.
        return inflater.cloneInContext(new ContextWrapper(inflater, this));
    }
}
