/*
 * Sets up component access for the referral confirmation screen on top of
 * Hilt_BaseReferralFragment. One ComponentManager2 is created lazily and shared, the fragment's
 * context is wrapped once in a ComponentContextWrapper, every layout inflater is cloned with such
 * a wrapper, and the entry-point step in onAttach runs only once. Subclasses supply the view model
 * that getViewModels exposes.
 */
package referral.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralConfirmationFragment;

import basefragments.Hilt_BaseReferralFragment;
import checks.RuntimeChecks;
import factories.HiltHelper;
import generated.GeneratedComponentOwner;
import managers.ComponentContextWrapper;
import managers.ComponentManager2;
import preconditions.StateChecks;

public abstract class ReferralConfirmationFragmentBase extends Hilt_BaseReferralFragment implements GeneratedComponentOwner {
  /**
   * volatile so that a thread seeing it non-null also sees the finished ComponentManager2; it is
   * written only while holding componentLock.
   */
  public volatile ComponentManager2 componentManager;

  public final Object componentLock = new Object();

  /**
   * Set by whichever onAttach overload runs first, so the entry-point step never repeats.
   */
  public boolean injected = false;

  /**
   * Double-checked locking builds one ComponentManager2 even when threads race here; later calls
   * skip the lock.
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
   * When true, getContext keeps returning the wrapper even after the base context becomes null.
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
   * The wrapper is built only once; contextInjected is taken from
   * RuntimeChecks.isGetContextFixDisabled for the base context at that moment.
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
      ReferralConfirmationEntryPoint entryPoint = (ReferralConfirmationEntryPoint) generatedComponent();
      ReferralConfirmationFragment fragment = (ReferralConfirmationFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper contextWrapper = componentContext;
    // A wrapper left from an earlier attach must belong to this same activity, otherwise
    // checkState fails with the given message.
    StateChecks.checkState(contextWrapper == null || ComponentManager2.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ReferralConfirmationEntryPoint entryPoint = (ReferralConfirmationEntryPoint) generatedComponent();
      ReferralConfirmationFragment fragment = (ReferralConfirmationFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }

  /** The confirmation screen's view model. */
  public abstract app.common.BaseViewModel getViewModel();

  /**
   * Returns getViewModel() unchanged, so a subclass only has to supply getViewModel.
   */
  @Override
  public app.common.StateViewModel getViewModels() {
    return getViewModel();
  }
}
