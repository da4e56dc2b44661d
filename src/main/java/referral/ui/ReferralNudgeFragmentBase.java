/*
 * Sets up component access for the referral nudge dialog on top of Hilt_BaseDialogFragment.
 * generatedComponent lazily creates one shared ComponentManager2, getContext returns a
 * ComponentContextWrapper created once, onGetLayoutInflater clones each inflater around a new
 * wrapper, and a flag shared by both onAttach overloads keeps the entry-point step from running
 * twice.
 */
package referral.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralNudgeFragment;

import base.Hilt_BaseDialogFragment;
import checks.RuntimeChecks;
import factories.HiltHelper;
import generated.GeneratedComponentOwner;
import managers.ComponentContextWrapper;
import managers.ComponentManager2;
import preconditions.StateChecks;

public abstract class ReferralNudgeFragmentBase extends Hilt_BaseDialogFragment implements GeneratedComponentOwner {
  /**
   * Written once inside the lock and read outside it; volatile keeps those unlocked reads
   * consistent.
   */
  public volatile ComponentManager2 componentManager;

  public final Object componentLock = new Object();

  /**
   * Once true it stays true, so reattaching the same instance never repeats the entry-point step.
   */
  public boolean injected = false;

  /**
   * The second null check inside the lock stops a thread that waited on componentLock from
   * building another manager.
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

  @Override
  public final Context getContext() {
    // Null is returned only before any base context exists, unless contextInjected is already
    // true.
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
   * Creates the wrapper on first use and records, from RuntimeChecks.isGetContextFixDisabled,
   * whether getContext may still return it after the base context is gone.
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
      ReferralNudgeEntryPoint entryPoint = (ReferralNudgeEntryPoint) generatedComponent();
      ReferralNudgeFragment fragment = (ReferralNudgeFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper contextWrapper = componentContext;
    // An existing wrapper whose activity differs from the attaching one makes checkState fail with
    // the given message.
    StateChecks.checkState(contextWrapper == null || ComponentManager2.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ReferralNudgeEntryPoint entryPoint = (ReferralNudgeEntryPoint) generatedComponent();
      ReferralNudgeFragment fragment = (ReferralNudgeFragment) this;
      entryPoint.getClass();
    }
  }

  /**
   * Each inflater request gets a new wrapper around the superclass inflater.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }
}
