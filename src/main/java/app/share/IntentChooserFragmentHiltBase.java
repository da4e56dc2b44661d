/*
 * Connects the intent chooser dialog to a generated dependency component. The fragment's context
 * and layout inflater are both wrapped in a c8.j_2 built with this fragment. One ComponentManager2
 * is created lazily under a lock. On the first attach, whichever onAttach overload runs first, the
 * component is fetched and cast to the chooser's entry point. Once the wrapper exists, getContext
 * returns it and not the host's raw context.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.BaseDialogFragment;
import app.component.ComponentManager2;
import app.generated.GeneratedComponentOwner;
import app.hilt.HiltHelper;
import app.shared.ViewBindings;

import com.welrotix.saathi.presentation.features.referral_one_to_many.views.fragments.IntentChooserFragment;

public abstract class IntentChooserFragmentHiltBase extends BaseDialogFragment
        implements GeneratedComponentOwner {
    public c8.j_2 contextWrapper;

    public boolean contextInjected;

    public volatile ComponentManager2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltHelper.m0(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original
                .cloneInContext(
                        new c8.j_2(original, this));
    }
    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field lets other threads see a manager once
        // it is published, and the second null check inside the lock stops two threads that both
        // saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null)
                    componentManager = new ComponentManager2(this);
            }
        }
        return componentManager.c0();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, so the method returns null unless a context was
        // already injected; otherwise it builds the wrapper on first use.
        if (super.getContext() == null && !contextInjected) return null;
        injectContext();
        return contextWrapper;
    }

    public final void injectContext() {
        // The wrapper is built only once, so contextInjected keeps the result computed from the
        // first base context that was seen.
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = new c8.j_2(base, this);
            contextInjected = j4.a_2.K(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        // The flag keeps the component lookup to a single run, even though both onAttach overloads
        // can be called for one attach.
        if (!injected) {
            injected = true;
            ChooserEntryPoint entryPoint = (ChooserEntryPoint) generatedComponent();
            IntentChooserFragment fragment = (IntentChooserFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        c8.j_2 wrapper = contextWrapper;
        // The condition holds on a first attach, when no wrapper exists yet, or when the existing
        // wrapper maps back to this same activity. It is paired with the message for a fragment
        // that is re-attached to a different context.
        ViewBindings.N(wrapper == null || ComponentManager2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        if (!injected) {
            injected = true;
            ChooserEntryPoint entryPoint = (ChooserEntryPoint) generatedComponent();
            IntentChooserFragment fragment = (IntentChooserFragment) this;
        }
    }
}
