/*
 * Base for the notification detail fragment that connects it to the Hilt component graph. On first
 * attach it wraps the host context in a ContextWrapper, creates the fragment component manager
 * lazily under a lock, and fetches the entry point once. getContext, the layout inflater and the
 * ViewModel factory all go through that wrapper or through HiltHelper, so inflated views and view
 * models see the component. Whether the bottom navigation shows is left to the subclass.
 */
package app.notifications.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.home.BaseReferralFragment;
import app.shared.ViewBindings;
import com.welrotix.saathi.presentation.features.notifications.views.fragments.NotificationViewFragment;
import components.GeneratedComponentOwner;
import managers.ContextWrapper;
import managers.FragmentComponentManager;
import runtime.Intrinsics;
import viewmodels.HiltHelper;

public abstract class NotificationViewFragmentBase
 extends BaseReferralFragment
 implements GeneratedComponentOwner {

    /**
     * Set by whichever onAttach overload runs first, so the entry point lookup happens once per
     * instance.
     */
    public boolean injected = false;

    public final Object componentManagerLock = new Object();

    /**
     * Marked volatile so that the unlocked null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper componentContext;

    /**
     * Captured at the same moment as componentContext. When true, getContext keeps returning the
     * wrapper even after the fragment's own context is gone.
     */
    public boolean disableGetContextFix;

    public final void initializeComponentContext() {
        // The wrapper is built only once and reused by later attaches. For that reason,
        // onAttach(Activity) verifies that the activity has not changed.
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
            // Both casts throw ClassCastException if the component lacks this entry point or if
            // this object is not a NotificationViewFragment.
            NotificationViewFragmentEntryPoint notificationViewFragmentEntryPoint = (NotificationViewFragmentEntryPoint) generatedComponent();
            NotificationViewFragment notificationViewFragment = (NotificationViewFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check under the lock keeps two threads from each
        // creating a manager.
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
        // Unless the fix is disabled, a fragment without a host context reports null, as a plain
        // fragment would. Otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this fragment can receive
        // Hilt-provided dependencies.
        return HiltHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapper makes views inflated by this fragment resolve
        // against the fragment's component.
        return layoutInflater.cloneInContext(new ContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity. Attaching a
        // kept instance to a different activity fails here with the given message.
        ViewBindings.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            NotificationViewFragmentEntryPoint notificationViewFragmentEntryPoint = (NotificationViewFragmentEntryPoint) generatedComponent();
            NotificationViewFragment notificationViewFragment = (NotificationViewFragment) this;
        }
    }

    /** Whether the bottom navigation shows on this screen (the shared base's shouldShowBottomNav). */
    public abstract boolean shouldShowBottomNav();

    @Override
    public boolean getShouldShowBottomNav() {
        // Exposes the subclass's answer through the property-style getter that the base fragment
        // overrides.
        return shouldShowBottomNav();
    }
}
