package app.languages;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.BaseDialogFragment;
import app.shared.ViewBindings;

import support.HiltHelper;

import managers.ComponentManager2;
import managers.FragmentContextWrapper;

import com.welrotix.saathi.presentation.features.languages.views.fragments.LanguageBottomSheetFragment;

import components.GeneratedComponentOwner;

import internal.Intrinsics;

/**
 * Fragment base that builds its component lazily and wraps the host context, so lookups made
 * through this fragment go through that component.
 */
abstract public class LanguageBottomSheetFragmentBase extends BaseDialogFragment implements GeneratedComponentOwner {
    public FragmentContextWrapper componentManager;

    public boolean isGetContextFixEnabled;

    public volatile ComponentManager2 componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentHolder is volatile, so a thread either sees a fully
        // built manager or waits on componentLock. Only one ComponentManager2 is ever created.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentManager2(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag off, this returns null rather than a wrapper around a
        // null context.
        if (super.getContext() == null && !this.isGetContextFixEnabled) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // The wrapper and the flag are set only once, so the flag reflects the context present at
        // that first call.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new FragmentContextWrapper(context, this);
            this.isGetContextFixEnabled = Intrinsics.K(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Resolve the component once, on the first attach only.
        if (!this.injected) {
            this.injected = true;
            LanguageBottomSheetFragmentInjector injector = (LanguageBottomSheetFragmentInjector) generatedComponent();
            LanguageBottomSheetFragment fragment = (LanguageBottomSheetFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries its own wrapper, so views inflated here resolve through this
        // fragment.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext = this.componentManager;
        // A non-null wrapper means an earlier attach happened. It must wrap this same activity, or
        // checkState fails with the message.
        ViewBindings.checkState(componentContext == null || ComponentManager2.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // This shares the injected flag with onAttach(Context), so whichever attach runs first
        // does the one-time resolution.
        if (!this.injected) {
            this.injected = true;
            LanguageBottomSheetFragmentInjector injector = (LanguageBottomSheetFragmentInjector) generatedComponent();
            LanguageBottomSheetFragment fragment = (LanguageBottomSheetFragment) this;
            injector.getClass();
        }
    }
}
