/*
 * Base class for RequestAdvanceFragment that supplies a wrapped context, injects once on attach,
 * and routes the bottom-navigation query to subclasses. c0 creates one c8.g_2 lazily under
 * componentLock, and getContext and onGetLayoutInflater return c8.j_2 wrappers. The two onAttach
 * overloads share the injected flag, so the injector lookup runs once per instance.
 * getShouldShowBottomNav is sealed and forwards to the abstract shouldShowBottomNav.
 */
package advance.salary.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welrotix.saathi.presentation.features.advance_salary.views.fragments.RequestAdvanceFragment;

import app.home.BaseReferralFragment;

public abstract class HiltRequestAdvanceFragment extends BaseReferralFragment implements e8.b_2 {
    public c8.j_2 contextWrapper;
    public boolean fromHiltContext;
    /**
     * Volatile, so the check outside the lock in c0 reads a completely built value.
     */
    public volatile c8.g_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltRequestAdvanceFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override 
    public final Object c0() {
        // Re-testing inside the lock prevents a second instance when two threads pass the first
        // null test together.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new c8.g_2(this);
                }
            }
        }
        return this.componentManager.c0();
    }

    @Override 
    public final Context getContext() {
        // Null is returned only before any base context exists and while fromHiltContext is false.
        if (super.getContext() != null || this.fromHiltContext) {
            this.initContextWrapper();
            return this.contextWrapper;
        }
        return (Context)null;
    }

    @Override 
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return B.g_2.m0(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new c8.j_2(super.getContext(), this);
            this.fromHiltContext = j4.a_2.K(super.getContext());
        }
    }

    @Override 
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Resolves the generated injector for this fragment
            RequestAdvanceFragmentInjector injector = (RequestAdvanceFragmentInjector)this.c0();
            // A subclass that is not a RequestAdvanceFragment fails this cast with
            // ClassCastException.
            RequestAdvanceFragment fragment = (RequestAdvanceFragment)this;
            injector.getClass();
        }
    }

    @Override 
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new c8.j_2(layoutInflater, this));
    }

    @Override 
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        c8.j_2 wrapper = this.contextWrapper;
        // True only when no wrapper exists yet or c8.g_2.b of the wrapper is the activity being
        // attached.
        B1.f_2.N(wrapper == null || c8.g_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            RequestAdvanceFragmentInjector injector = (RequestAdvanceFragmentInjector)this.c0();
            RequestAdvanceFragment fragment = (RequestAdvanceFragment)this;
            injector.getClass();
        }
    }

    /** Whether the bottom navigation shows on this screen. */
    public abstract boolean shouldShowBottomNav();

    /**
     * Final, so subclasses answer only through the abstract shouldShowBottomNav, whose result this
     * returns unchanged.
     */
    @Override
    public final boolean getShouldShowBottomNav() {
        return shouldShowBottomNav();
    }
}
