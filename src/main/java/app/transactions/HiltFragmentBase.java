/*
 * Supplies a fragment with a lazily built dependency component and a wrapping context. Whichever
 * onAttach overload runs first creates the context wrapper and performs the one-time injection
 * step. getContext then returns that wrapper, the layout inflater is cloned onto a wrapper, and
 * the default view-model factory is wrapped.
 */
package app.transactions;

import app.shared.ViewBindings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.BaseDialogFragment;

import components.GeneratedComponentOwner;

import managers.ComponentManager2;
import managers.ContextWrapper;

import util.Intrinsics;

import viewmodels.HiltHelper;

import com.welrotix.saathi.presentation.features.transactions.views.fragments.TransactionDetailsFragment;

/**
 * Base fragment that wraps its context for Hilt and injects {@link TransactionDetailsFragment}
 * through a lazily created component.
 */
public abstract class HiltFragmentBase extends BaseDialogFragment implements
    GeneratedComponentOwner {
  /**
   * Built at most once under lock using double-checked locking; volatile makes the published
   * instance visible to other threads.
   */
  public volatile ComponentManager2 componentManager;

  public final Object lock = new Object();

  /**
   * Taken from the context-fix check when the wrapper is made; when true, getContext keeps
   * returning the wrapper even after the base context is gone.
   */
  public boolean contextAvailable;

  public boolean injected = false;

  public ContextWrapper viewContextWrapper;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ComponentManager2(this);
        }
      }
    }
    return componentManager.generatedComponent();}

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureComponentContext();
    return viewContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentContext() {
    if (viewContextWrapper == null) {
      viewContextWrapper = new ContextWrapper(super.getContext(), this);
      contextAvailable = Intrinsics.isContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // The injected flag makes this step run only once, even though both onAttach overloads can
    // run.
    if (!injected) {
      injected = true;
      DiffCallback injector = (DiffCallback) generatedComponent();
      TransactionDetailsFragment fragment = (TransactionDetailsFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here see a context that wraps this fragment instead of the plain inflater
    // context.
    return inflater.cloneInContext(new ContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = viewContextWrapper;
    // A second attach must share the base context of the first; a fragment reattached to another
    // activity fails this check.
    ViewBindings.checkState(
        wrapper == null
            || ComponentManager2.findBaseContext(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      DiffCallback injector = (DiffCallback) generatedComponent();
      TransactionDetailsFragment fragment = (TransactionDetailsFragment) this;
      injector.getClass();
    }
  }
}
