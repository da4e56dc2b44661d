/*
 * Base for the leaderboard fragment that routes its context, layout inflater and ViewModel factory
 * through Hilt-style wrappers. A ComponentManager2 is created lazily under a lock and supplies the
 * generated component. initHiltContext builds the context wrapper once and records whether the
 * plain context passes Checks.isHiltContext. Each onAttach overload then runs a component step
 * once, guarded by injectedFlag.
 */
package app.leaderboard.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.home.BaseReferralFragment;
import app.shared.ViewBindings;

import viewmodels.HiltHelper;

import injection.ComponentManager2;
import injection.HiltContextWrapper;

import generated.GeneratedComponentOwner;

import support.Checks;

import com.welrotix.saathi.presentation.features.leaderboard.views.fragments.LeaderboardFragment;

public abstract class BaseLeaderboardFragment extends BaseReferralFragment implements GeneratedComponentOwner {

    /**
     * Wrapper around the plain fragment context. It is created on first use and kept for the
     * fragment's lifetime.
     */
    public HiltContextWrapper hiltContext;
    /**
     * When true, getContext returns the wrapper even after the plain context becomes null.
     */
    public boolean injected;
    /**
     * Lock object used only while creating componentManager.
     */
    public final Object lock;
    /**
     * Declared volatile so the double-checked creation publishes the manager safely across
     * threads.
     */
    public volatile ComponentManager2 componentManager;
    /**
     * Ensures the component step in onAttach runs once, even though both onAttach overloads may be
     * called.
     */
    public boolean injectedFlag;

    public BaseLeaderboardFragment() {
        this.lock = new Object();
        this.injectedFlag = false;
    }

    @Override
    public final Object generatedComponent() {
        // The first null check avoids locking on later calls, and the re-check under the lock
        // stops a second thread from building another manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        Context superContext = super.getContext();
        // A null plain context still yields the wrapper if injected was set earlier. Only when
        // both are missing is null returned.
        if (superContext != null || injected) {
            initHiltContext();
            Context hiltContext = this.hiltContext;
            return hiltContext;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // HiltHelper wraps the default factory, so ViewModels for this fragment are created
        // through that wrapper.
        ViewModelProvider.Factory result = HiltHelper.wrapViewModelFactory(this, defaultFactory);
        return result;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        // The flag is set before the casts, so a second onAttach call skips this block.
        if (!injectedFlag) {
            injectedFlag = true;
            LeaderboardFragmentComponent component = (LeaderboardFragmentComponent) generatedComponent();
            LeaderboardFragment fragment = (LeaderboardFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle args) {
        LayoutInflater delegate = super.onGetLayoutInflater(args);
        HiltContextWrapper inflaterContext = new HiltContextWrapper(delegate, this);
        // The cloned inflater carries the wrapper, so inflated views see the wrapped context
        // rather than the plain one.
        LayoutInflater result = delegate.cloneInContext(inflaterContext);
        return result;
    }

    public final void initHiltContext() {
        // Builds the wrapper only once. Later calls leave both the wrapper and injected unchanged.
        if (hiltContext == null) {
            Context ctx = super.getContext();
            hiltContext = new HiltContextWrapper(ctx, this);
            Context fullCtx = super.getContext();
            injected = Checks.isHiltContext(fullCtx);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltActivity = hiltContext;
        // Passes when no wrapper exists yet. Otherwise the activity held by the existing wrapper
        // must be the same object as the new one, which catches a fragment re-attached to another
        // activity.
        boolean check = true;
        if (hiltActivity != null) {
            check = ComponentManager2.unwrapActivity(hiltActivity) == activity;
        }
        ViewBindings.checkState(check, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        if (!injectedFlag) {
            injectedFlag = true;
            // The casts throw ClassCastException if the generated component or this instance has
            // an unexpected type.
            LeaderboardFragmentComponent component = (LeaderboardFragmentComponent) generatedComponent();
            LeaderboardFragment fragment = (LeaderboardFragment) this;
            component.getClass();
        }
    }
}
