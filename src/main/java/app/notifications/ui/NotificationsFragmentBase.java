/*
 * Base for the notification list fragment that connects it to the Hilt component graph. It follows
 * the same pattern as the detail screen's base: a lazily built ContextWrapper, a component manager
 * created once under a lock, and a single entry point lookup on first attach. Here the component
 * is cast to JobImagesFragmentComponent. Context, inflater and ViewModel factory all route through
 * the wrapper or HiltHelper, and the bottom-navigation choice comes from the subclass.
 */
package app.notifications.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.home.BaseReferralFragment;
import app.jobs.views.JobImagesFragmentComponent;
import app.shared.ViewBindings;
import com.welrotix.saathi.presentation.features.notifications.views.fragments.NotificationsFragment;
import components.GeneratedComponentOwner;
import managers.ContextWrapper;
import managers.FragmentComponentManager;
import runtime.Intrinsics;
import viewmodels.HiltHelper;

public abstract class NotificationsFragmentBase
 extends BaseReferralFragment
 implements GeneratedComponentOwner {

    /**
     * Guards the one-time component lookup across both onAttach overloads.
     */
    public boolean injected = false;

    public final Object componentManagerLock = new Object();

    /**
     * volatile, so readers outside the lock never see a partly constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper componentContext;

    /**
     * When true, getContext returns the wrapper even after the host context has gone null.
     */
    public boolean disableGetContextFix;

    public final void initializeComponentContext() {
        // Both the wrapper and the fix flag are taken from the first non-wrapped context and are
        // never refreshed afterwards.
        if (this.componentContext == null) {
            this.componentContext = new ContextWrapper(super.getContext(), this);
            this.disableGetContextFix = Intrinsics.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The component must implement JobImagesFragmentComponent and this object must be a
            // NotificationsFragment; otherwise either cast throws ClassCastException.
            JobImagesFragmentComponent jobImagesFragmentComponent = (JobImagesFragmentComponent) generatedComponent();
            NotificationsFragment notificationsFragment = (NotificationsFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists; the second, under the lock,
        // prevents a duplicate manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports null unless the fix is disabled. In every other case callers
        // receive the shared wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context wrapper tied to this fragment's component instead of
        // only the activity's.
        return layoutInflater.cloneInContext(new ContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must come from this same activity; otherwise the state check fails
        // with the message about retained fragments.
        ViewBindings.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            JobImagesFragmentComponent jobImagesFragmentComponent = (JobImagesFragmentComponent) generatedComponent();
            NotificationsFragment notificationsFragment = (NotificationsFragment) this;
        }
    }

    /** Whether the bottom navigation shows on this screen (the shared base's shouldShowBottomNav). */
    public abstract boolean shouldShowBottomNav();

    @Override
    public boolean getShouldShowBottomNav() {
        // Forwards to the subclass so each concrete screen decides whether the bottom navigation
        // is visible.
        return shouldShowBottomNav();
    }
}
