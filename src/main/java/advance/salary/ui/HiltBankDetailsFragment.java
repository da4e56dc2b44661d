/*
 * Base class for BankDetailsFragment that supplies a wrapped context and injects once on attach.
 * The first getContext or attach call builds a single c8.j_2 wrapper, while c0 creates the c8.g_2
 * lazily under componentLock. The injected flag is shared by both onAttach overloads, so the
 * injector cast and lookup happen once per instance, whichever overload the platform calls.
 */
package advance.salary.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welrotix.saathi.presentation.features.advance_salary.views.fragments.BankDetailsFragment;

import app.common.BaseDialogFragment;

public abstract class HiltBankDetailsFragment extends BaseDialogFragment implements e8.b_2 {
    public c8.j_2 contextWrapper;
    public boolean fromHiltContext;
    /**
     * Marked volatile so that the unlocked read in c0 never sees a partly constructed object.
     */
    public volatile c8.g_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltBankDetailsFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override 
    public final Object c0() {
        // The second null test inside the lock keeps two racing threads from each assigning their
        // own instance.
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
        // Returns null only while the base context is null and fromHiltContext is still false.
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
            // The flag is taken from the same base context at the moment the wrapper is first
            // built.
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
            BankDetailsFragmentInjector injector = (BankDetailsFragmentInjector)this.c0();
            // This cast throws ClassCastException unless the subclass is a BankDetailsFragment.
            BankDetailsFragment fragment = (BankDetailsFragment)this;
            injector.getClass();
        }
    }

    @Override 
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // A new c8.j_2 is built around the inflater on every call rather than reusing
        // contextWrapper.
        return layoutInflater.cloneInContext(new c8.j_2(layoutInflater, this));
    }

    @Override 
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        c8.j_2 wrapper = this.contextWrapper;
        B1.f_2.N(wrapper == null || c8.g_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            BankDetailsFragmentInjector injector = (BankDetailsFragmentInjector)this.c0();
            BankDetailsFragment fragment = (BankDetailsFragment)this;
            injector.getClass();
        }
    }
}
