/*
 * Sets up component access for the referral transaction screen on top of
 * Hilt_BaseReferralFragment. A shared ComponentManager2 is made lazily with double-checked
 * locking, the context wrapper is built once and returned from getContext, inflaters are cloned
 * with a new wrapper, and one flag limits the onAttach entry-point step to a single run.
 * Subclasses provide getViewModel, which getViewModels returns.
 */
package referral.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralTransactionFragment;

import basefragments.Hilt_BaseReferralFragment;
import checks.RuntimeChecks;
import factories.HiltHelper;
import generated.GeneratedComponentOwner;
import managers.ComponentContextWrapper;
import managers.ComponentManager2;
import preconditions.StateChecks;

public abstract class ReferralTransactionFragmentBase extends Hilt_BaseReferralFragment implements GeneratedComponentOwner {
  /**
   * Created lazily by generatedComponent; volatile so the lock-free check sees a completed object.
   */
  public volatile ComponentManager2 componentManager;

  public final Object componentLock = new Object();

  /**
   * Set by the first onAttach of either kind, so the entry-point step never runs twice.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager2(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public ComponentContextWrapper componentContext;

  public boolean contextInjected;

  /**
   * Returns the wrapper instead of the base context; null comes back only when there is no base
   * context and contextInjected is false.
   */
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  /**
   * Hands the superclass's default factory to HiltHelper.getFragmentFactory and returns that
   * call's result.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltHelper.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Builds the wrapper only when none exists, so contextInjected is fixed at that first call.
   */
  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = new ComponentContextWrapper(super.getContext(), this);
      contextInjected = RuntimeChecks.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Only the casts and the null check run; nothing is injected here.
      ReferralTransactionEntryPoint entryPoint = (ReferralTransactionEntryPoint) generatedComponent();
      ReferralTransactionFragment fragment = (ReferralTransactionFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper contextWrapper = componentContext;
    // On a repeated attach the wrapper's activity must match the new one, otherwise checkState
    // fails.
    StateChecks.checkState(contextWrapper == null || ComponentManager2.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ReferralTransactionEntryPoint entryPoint = (ReferralTransactionEntryPoint) generatedComponent();
      ReferralTransactionFragment fragment = (ReferralTransactionFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }

  /** The view model whose loading state and messages the screen shows. */
  public abstract app.common.BaseViewModel getViewModel();

  /**
   * Returns getViewModel() as a StateViewModel, which compiles because BaseViewModel is a subtype
   * of StateViewModel.
   */
  @Override
  public app.common.StateViewModel getViewModels() {
    return getViewModel();
  }
}
