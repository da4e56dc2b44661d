/*
 * Sets up component access for the referral screen on top of Hilt_BaseReferralFragment. A single
 * ComponentManager2 is created on first demand, getContext hands out a ComponentContextWrapper
 * built once around the base context, layout inflaters are cloned with a new wrapper, and both
 * onAttach overloads share one flag so the entry-point step happens once.
 */
package referral.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralFragment;

import basefragments.Hilt_BaseReferralFragment;
import checks.RuntimeChecks;
import factories.HiltHelper;
import generated.GeneratedComponentOwner;
import managers.ComponentContextWrapper;
import managers.ComponentManager2;
import preconditions.StateChecks;

public abstract class ReferralFragmentBase extends Hilt_BaseReferralFragment implements GeneratedComponentOwner {
  /**
   * Read without the lock on the fast path; volatile makes that read see a fully built manager.
   */
  public volatile ComponentManager2 componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads, so the first one to run claims the entry-point step.
   */
  public boolean injected = false;

  /**
   * Only the first caller that finds the field null under componentLock creates the manager; every
   * caller then gets its component.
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
    // Returns null only while there is no base context and contextInjected is false; otherwise it
    // makes sure the wrapper exists and returns it instead of the base context.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  /**
   * Passes the superclass's default factory to HiltHelper.getFragmentFactory and returns what that
   * call yields.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltHelper.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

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
      ReferralFragmentEntryPoint entryPoint = (ReferralFragmentEntryPoint) generatedComponent();
      ReferralFragment fragment = (ReferralFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper contextWrapper = componentContext;
    // Checks that a second attach is for the same activity the existing wrapper was built on; the
    // first attach passes because the wrapper is still null.
    StateChecks.checkState(contextWrapper == null || ComponentManager2.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ReferralFragmentEntryPoint entryPoint = (ReferralFragmentEntryPoint) generatedComponent();
      ReferralFragment fragment = (ReferralFragment) this;
      entryPoint.getClass();
    }
  }

  /**
   * A new ComponentContextWrapper is made on every call rather than reusing componentContext.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }
}
