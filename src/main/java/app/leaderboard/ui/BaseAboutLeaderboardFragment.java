/*
 * Base for the about-leaderboard dialog that hooks it into Hilt-style injection. Its context and
 * layout inflater are wrapped in a HiltContextWrapper tied to this fragment, and HiltHelper wraps
 * its ViewModel factory. A ComponentManager2 is created lazily to supply the generated component.
 * Both onAttach overloads call initHiltContext and then run a one-time component step, which
 * injectedFlag guards so it runs once per instance even if both overloads fire.
 */
package app.leaderboard.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.BaseDialogFragment;
import app.shared.ViewBindings;

import viewmodels.HiltHelper;

import injection.ComponentManager2;
import injection.HiltContextWrapper;

import generated.GeneratedComponentOwner;

import support.Checks;

import com.welrotix.saathi.presentation.features.leaderboard.views.fragments.AboutLeaderboardFragment;

public abstract class BaseAboutLeaderboardFragment extends BaseDialogFragment implements GeneratedComponentOwner {

    /**
     * Built once by initHiltContext and reused afterwards.
     */
    public HiltContextWrapper hiltContext;
    /**
     * Set from Checks.isHiltContext on the plain fragment context. Once true, it lets getContext
     * return the wrapper even when the plain context is null.
     */
    public boolean injected;
    /**
     * Guards only the lazy creation of componentManager.
     */
    public final Object lock;
    public boolean injectedFlag;

    public BaseAboutLeaderboardFragment() {
        this.lock = new Object();
        injectedFlag = false;
    }

    /**
     * Declared volatile so the double-checked creation below publishes a fully built manager to
     * other threads.
     */
    public volatile ComponentManager2 componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check under the lock stops two threads from each creating one.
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
    public final LayoutInflater onGetLayoutInflater(Bundle args) {
        LayoutInflater delegate = super.onGetLayoutInflater(args);
        HiltContextWrapper wrapper = new HiltContextWrapper(delegate, this);
        // Clones the inflater onto the wrapper, so views this fragment inflates get the wrapped
        // context.
        return delegate.cloneInContext(wrapper);
    }

    @Override
    public final Context getContext() {
        Context superCtx = super.getContext();
        // Returns null only when there is no plain context and the fragment was never marked
        // injected. Otherwise the wrapper is built if needed and returned.
        if (superCtx == null && !injected) {
            return null;
        }
        initHiltContext();
        return hiltContext;
    }

    public final void initHiltContext() {
        // Only the first call builds the wrapper. After that hiltContext is not refreshed, even if
        // the fragment later gets a different plain context.
        if (hiltContext == null) {
            Context superCtx = super.getContext();
            hiltContext = new HiltContextWrapper(superCtx, this);
            Context ctxCheck = super.getContext();
            injected = Checks.isHiltContext(ctxCheck);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper unwrapped = hiltContext;
        // Runs before initHiltContext, because afterwards hiltContext is never null. With no
        // wrapper yet the check passes. Otherwise the activity unwrapped from the existing wrapper
        // must be this same activity, or checkState fails with the message below.
        boolean check = unwrapped == null || ComponentManager2.unwrapActivity(unwrapped) == activity;
        String msg = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        ViewBindings.checkState(check, msg);
        initHiltContext();
        if (!injectedFlag) {
            injectedFlag = true;
            // Casting the generated component and this fragment to their concrete types throws
            // ClassCastException if either type does not match. getClass throws
            // NullPointerException if the component is null.
            AboutLeaderboardFragmentComponent component = (AboutLeaderboardFragmentComponent) generatedComponent();
            AboutLeaderboardFragment fragment = (AboutLeaderboardFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);
        initHiltContext();
        if (!injectedFlag) {
            injectedFlag = true;
            AboutLeaderboardFragmentComponent component = (AboutLeaderboardFragmentComponent) generatedComponent();
            AboutLeaderboardFragment fragment = (AboutLeaderboardFragment) this;
            component.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory base = super.getDefaultViewModelProviderFactory();
        return HiltHelper.wrapViewModelFactory(this, base);
    }
}
