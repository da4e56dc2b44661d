/*
 * Sets up component access for the report-issue screen on top of Hilt_BaseReferralFragment.
 * generatedComponent creates a single ComponentManager2 under a lock on first use, getContext
 * returns a ComponentContextWrapper built once, each layout inflater is cloned around a new
 * wrapper, and a shared flag lets only the first onAttach perform the entry-point step.
 */
package referral.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReportIssueFragment;

import basefragments.Hilt_BaseReferralFragment;
import checks.RuntimeChecks;
import factories.HiltHelper;
import generated.GeneratedComponentOwner;
import managers.ComponentContextWrapper;
import managers.ComponentManager2;
import preconditions.StateChecks;

public abstract class ReportIssueFragmentBase extends Hilt_BaseReferralFragment implements GeneratedComponentOwner {
  /**
   * Null until first needed; the volatile write under componentLock publishes it to other threads.
   */
  public volatile ComponentManager2 componentManager;

  public final Object componentLock = new Object();

  /**
   * Prevents the entry-point step from running again when onAttach is called more than once.
   */
  public boolean injected = false;

  /**
   * Double-checked locking: the unlocked test avoids the lock once the manager exists, and the
   * locked test keeps concurrent first calls from making two.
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

  /**
   * True lets getContext keep returning the wrapper after the base context becomes null.
   */
  public boolean contextInjected;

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
   * The wrapper and contextInjected are both set on the first call only; later calls do nothing.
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
      ReportIssueEntryPoint entryPoint = (ReportIssueEntryPoint) generatedComponent();
      ReportIssueFragment fragment = (ReportIssueFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper contextWrapper = componentContext;
    // A wrapper built during an earlier attach must resolve to the same activity, otherwise
    // checkState fails.
    StateChecks.checkState(contextWrapper == null || ComponentManager2.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ReportIssueEntryPoint entryPoint = (ReportIssueEntryPoint) generatedComponent();
      ReportIssueFragment fragment = (ReportIssueFragment) this;
      entryPoint.getClass();
    }
  }

  /**
   * Clones the superclass inflater with a fresh wrapper on each call.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }
}
