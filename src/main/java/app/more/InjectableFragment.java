/*
 * Connects the More screen's base fragment to Hilt injection. It lazily builds one component
 * manager, wraps the fragment's context in a HiltContextWrapper, and routes view model creation
 * through HiltHelper. Either onAttach overload creates the wrapper and runs the one-time
 * entry-point lookup guarded by the injected flag, so getContext and inflation see the wrapped
 * context after attach. The abstract hooks let the concrete screen give BaseReferralFragment its
 * progress binding, its title and its bottom-navigation choice.
 */
package app.more;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.component.GeneratedComponentOwner;
import app.factory.HiltHelper;
import app.hilt.ComponentManager2;
import app.hilt.HiltContextWrapper;
import app.home.BaseReferralFragment;
import app.shared.ViewBindings;
import app.ui.binding.SlotCardBinding;
import databinding.LayoutProgressBinding;

import com.welrotix.saathi.presentation.features.more.views.fragments.MoreFragment;

public abstract class InjectableFragment
extends BaseReferralFragment
implements GeneratedComponentOwner {
    /**
     * Created by ensureContextWrapper and then kept for later attaches; onAttach(Activity)
     * compares its unwrapped context with the new activity.
     */
    public HiltContextWrapper contextWrapper;
    public boolean contextChecked;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager; componentLock guards the second check, so concurrent first calls create just one
     * manager.
     */
    public volatile ComponentManager2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the entry-point lookup, so whichever onAttach overload runs first does the lookup
     * and the other skips it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, when the base has no context and contextChecked is still false, null is
        // returned instead of a wrapper built around a null context.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltHelper.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            MoreFragmentEntryPoint moreFragmentEntryPoint = (MoreFragmentEntryPoint) this.generatedComponent();
            MoreFragment moreFragment = (MoreFragment) this;
            moreFragmentEntryPoint.getClass();
        }
    }

    // Inflate views with the wrapped context.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    /**
     * Builds the wrapper only while it is null. contextChecked is set from the base context at the
     * same moment, and getContext reads it on its null path.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new HiltContextWrapper(context, this);
            this.contextChecked = j4.a_2.K(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment would be attached again to a different activity.
        ViewBindings.checkState(contextWrapper == null || ComponentManager2.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            MoreFragmentEntryPoint moreFragmentEntryPoint = (MoreFragmentEntryPoint) this.generatedComponent();
            MoreFragment moreFragment = (MoreFragment) this;
            moreFragmentEntryPoint.getClass();
        }
    }

    /*
     * The More screen gives the shared base its parts under its own names: the loading panel
     * (getProgressLayout), the title (getTitle) and whether the bottom navigation shows
     * (shouldShowBottomNav).
     */
    public abstract LayoutProgressBinding getProgressLayout();

    public abstract String getTitle();

    public abstract boolean shouldShowBottomNav();

    /**
     * The progress layout binding doubles as the binding the base class asks for.
     */
    @Override
    public SlotCardBinding createBinding() {
        return getProgressLayout();
    }

    @Override
    public String getTitle2() {
        return getTitle();
    }

    @Override
    public boolean getShouldShowBottomNav() {
        return shouldShowBottomNav();
    }
}
