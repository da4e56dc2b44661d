/*
 * Sets up component access for the referral list screen on top of Hilt_BaseReferralFragment. The
 * component manager is built lazily under a lock, the context wrapper is created at most once and
 * returned from getContext, inflaters are cloned around a fresh wrapper, and the injected flag
 * keeps the onAttach entry-point step to a single run.
 */
package referral.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralListFragment;

import basefragments.Hilt_BaseReferralFragment;
import checks.RuntimeChecks;
import factories.HiltHelper;
import generated.GeneratedComponentOwner;
import managers.ComponentContextWrapper;
import managers.ComponentManager2;
import preconditions.StateChecks;

public abstract class ReferralListFragmentBase extends Hilt_BaseReferralFragment implements GeneratedComponentOwner {
  /**
   * Stays null until generatedComponent is first called; creation happens only inside the
   * synchronized block.
   */
  public volatile ComponentManager2 componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards the entry-point step so a second onAttach call skips it.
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

  /**
   * Decides whether getContext may still return the wrapper once the base context is gone.
   */
  public boolean contextInjected;

  /**
   * With no base context and contextInjected false the result is null; in every other case the
   * wrapper is created if needed and returned.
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
   * componentContext is assigned once, so a later call after a new attach keeps the first wrapper
   * and the first contextInjected value.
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
      ReferralListEntryPoint entryPoint = (ReferralListEntryPoint) generatedComponent();
      ReferralListFragment fragment = (ReferralListFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper contextWrapper = componentContext;
    // Fails through checkState if an existing wrapper points at a different activity from the one
    // now attaching.
    StateChecks.checkState(contextWrapper == null || ComponentManager2.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ReferralListEntryPoint entryPoint = (ReferralListEntryPoint) generatedComponent();
      ReferralListFragment fragment = (ReferralListFragment) this;
      entryPoint.getClass();
    }
  }

  /**
   * Clones the superclass inflater so views inflated through it see a wrapper tied to this
   * fragment.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }
}
