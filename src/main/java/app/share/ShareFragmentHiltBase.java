/*
 * Base for the share dialog that connects it to a generated dependency component and adapts its
 * abstract parts to the dialog base class. The context and layout inflater are wrapped in a c8.j_2
 * tied to this fragment. One ComponentManager2 is created lazily under a lock, and on first attach
 * the component is fetched once, cast to JobImagesFragmentComponent. The four final overrides at
 * the end forward each hook the base class asks for to an abstract method that the subclass
 * implements.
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
import app.jobs.views.JobImagesFragmentComponent;
import app.common.BaseViewModel;
import app.common.StateViewModel;
import app.ui.binding.SlotCardBinding;
import android.view.View;
import android.view.ViewGroup;

import bindings.ToolbarBinding;

import com.welrotix.saathi.presentation.features.referral_one_to_many.views.fragments.ShareFragment;

public abstract class ShareFragmentHiltBase extends BaseDialogFragment
        implements GeneratedComponentOwner {
    public c8.j_2 contextWrapper;

    public boolean contextInjected;
    public volatile ComponentManager2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // With the volatile field and a second check inside the lock, at most one manager is
        // created even when threads race on first access.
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
        // This returns null before attach unless a context was injected earlier; after that it
        // always returns the fragment-bound wrapper and not the raw context.
        if (super.getContext() == null && !contextInjected) return null;
        injectContext();
        return contextWrapper;
    }

    public final void injectContext() {
        // The wrapper is created once and then reused, so contextInjected reflects only the first
        // base context.
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = new c8.j_2(base, this);
            contextInjected = j4.a_2.K(super.getContext());
        }
    }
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        c8.j_2 wrapper = contextWrapper;
        // The check holds when no wrapper exists yet or when the wrapper maps back to this
        // activity. A retained fragment that is re-attached to another activity gets the paired
        // message.
        ViewBindings.N(wrapper == null || ComponentManager2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        // Both onAttach overloads share this flag, so the component is fetched on the first attach
        // only.
        if (!injected) {
            injected = true;
            JobImagesFragmentComponent component = (JobImagesFragmentComponent) generatedComponent();
            ShareFragment fragment = (ShareFragment) this;
        }
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        if (!injected) {
            injected = true;
            JobImagesFragmentComponent component = (JobImagesFragmentComponent) generatedComponent();
            ShareFragment fragment = (ShareFragment) this;
        }
    }

    /*
     * The share screen gives the dialog base its parts under its own names (see
     * metadata.MetadataProvider): the loading panel, the theme, the view model and the content.
     */
    public abstract ToolbarBinding getToolbarBinding();

    /**
     * Supplies the theme resource that getLayoutTheme reports to the base class.
     */
    public abstract int getThemeResId();

    /**
     * Supplies the view model that getViewModels hands to the base class.
     */
    public abstract BaseViewModel getBaseViewModel();

    /**
     * Supplies the content view that inflateContent returns for the given inflater and container.
     */
    public abstract View inflateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public final SlotCardBinding createViewBinding() {
        return getToolbarBinding();
    }

    @Override
    public final StateViewModel getViewModels() {
        return getBaseViewModel();
    }

    @Override
    public final View inflateContent(LayoutInflater inflater, ViewGroup container) {
        return inflateView(inflater, container);
    }

    @Override
    public final int getLayoutTheme() {
        return getThemeResId();
    }
}
