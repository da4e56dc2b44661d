/*
 * Sets up component access for the settlement bottom sheet on top of Hilt_BaseDialogFragment. One
 * ComponentManager2 is created lazily behind double-checked locking, getContext returns a
 * ComponentContextWrapper made once around the base context, inflaters are cloned with a new
 * wrapper, and the entry-point step in onAttach runs once per instance through the injected flag.
 */
package referral.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welrotix.saathi.presentation.features.referrals.views.fragments.SettlementBottomSheetFragment;

import base.Hilt_BaseDialogFragment;
import checks.RuntimeChecks;
import factories.HiltHelper;
import generated.GeneratedComponentOwner;
import managers.ComponentContextWrapper;
import managers.ComponentManager2;
import preconditions.StateChecks;

public abstract class SettlementBottomSheetFragmentBase extends Hilt_BaseDialogFragment implements GeneratedComponentOwner {
  /**
   * volatile so that the unlocked read in generatedComponent never sees a partly built manager.
   */
  public volatile ComponentManager2 componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads; the first to run sets it and performs the entry-point step.
   */
  public boolean injected = false;

  /**
   * The inner null check under componentLock lets only one racing caller create the manager.
   */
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
   * Returns null only when the base context is null and contextInjected is false; otherwise it
   * returns the wrapper, creating it first if needed.
   */
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltHelper.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Runs its body once, the first time componentContext is null, and takes contextInjected from
   * RuntimeChecks.isGetContextFixDisabled for the base context at that time.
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
      SettlementBottomSheetEntryPoint entryPoint = (SettlementBottomSheetEntryPoint) generatedComponent();
      SettlementBottomSheetFragment fragment = (SettlementBottomSheetFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper contextWrapper = componentContext;
    // If a wrapper already exists, the activity it wraps must be the one now attaching, otherwise
    // checkState fails.
    StateChecks.checkState(contextWrapper == null || ComponentManager2.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      SettlementBottomSheetEntryPoint entryPoint = (SettlementBottomSheetEntryPoint) generatedComponent();
      SettlementBottomSheetFragment fragment = (SettlementBottomSheetFragment) this;
      entryPoint.getClass();
    }
  }

  /**
   * Wraps the superclass inflater in a new ComponentContextWrapper on every call.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }
}
