package telvorio;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.t0_2;

import app.common.BaseViewModel;
import app.common.StateViewModel;
import app.home.BaseReferralFragment;
import app.shared.ViewBindings;
import app.tls.PrefsHolder;
import app.ui.binding.SlotCardBinding;

import com.welrotix.saathi.data.models.response.profile.SaathiSettings;
import com.welrotix.saathi.presentation.features.scratch_cards.views.fragments.TelvoRioFragment;

import components.GeneratedComponentOwner;

import hiltsupport.HiltHelper;

import injection.ComponentManager;
import injection.ContextWrapper;

import loading.LoadingMode;

import scratch.ScratchListener;

/**
 * Base of the scratch-card screen (TelvoRioFragment): the shared toolbar and bottom navigation of
 * BaseReferralFragment under the names the screen gives them (getNavItem is the header mode,
 * getTitle the title, getScreenKey the source screen, isNavItemSelected whether the bottom
 * navigation shows), the loading panel and view model it observes, the empty and error states of
 * the card grid, and the lazily built component with the wrapped context, as the other screens.
 */
public abstract class BaseScratchFragment extends BaseReferralFragment
        implements GeneratedComponentOwner, ScratchListener {

    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean injected;
    public boolean injectionDone = false;

    /** The loading panel the base shows while a request runs. */
    public abstract SlotCardBinding getProgressLayout();

    public abstract BaseViewModel getViewModel();

    public abstract String getScreenKey();

    public abstract String getTitle();

    public abstract LoadingMode getNavItem();

    public abstract boolean isNavItemSelected();

    @Override
    public final SlotCardBinding createBinding() {
        return getProgressLayout();
    }

    @Override
    public final StateViewModel getViewModels() {
        return getViewModel();
    }

    @Override
    public LoadingMode getUserTier() {
        return getNavItem();
    }

    @Override
    public String getTitle2() {
        return getTitle();
    }

    @Override
    public String getSourceScreen() {
        return getScreenKey();
    }

    @Override
    public boolean getShouldShowBottomNav() {
        return isNavItemSelected();
    }

    /** The saved settings (their verification status decides whether a card can be scratched). */
    public final SaathiSettings getSaathiSettings() {
        SharedPreferences prefs = PrefsHolder.prefs;
        SaathiSettings settings = prefs == null ? null
                : (SaathiSettings) t0_2.j(SaathiSettings.class, prefs.getString("saathi_settings", null));
        return settings != null ? settings : new SaathiSettings();
    }

    public final void showMessage(String message) {
        showToast(message);
    }

    /** The grid has no cards: the empty-state image, title and text show. */
    public final void showEmptyState() {
        TelvoRioFragment fragment = (TelvoRioFragment) this;
        if (fragment.binding != null) {
            fragment.setLoadingVisibility(true);
        }
    }

    /** A load of the grid started or failed: the empty state is taken away until the result is known. */
    public final void hideErrorState() {
        TelvoRioFragment fragment = (TelvoRioFragment) this;
        if (fragment.binding != null) {
            fragment.setLoadingVisibility(false);
        }
    }

    /** Closes the reward of the selected card and goes back to the cards. */
    public final void closeCardDialog() {
        TelvoRioFragment fragment = (TelvoRioFragment) this;
        fragment.showScratchView();
        fragment.restartCollection();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !injected) {
            return null;
        }
        initInjectedContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initInjectedContext() {
        if (componentContext == null) {
            componentContext = new ContextWrapper(super.getContext(), this);
            injected = j4.a_2.K(super.getContext());
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewBindings.checkState(
                componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initInjectedContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initInjectedContext();
        inject();
    }

    private void inject() {
        if (!injectionDone) {
            injectionDone = true;
            ChooserEntryPoint injector = (ChooserEntryPoint) generatedComponent();
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ContextWrapper(inflater, this));
    }
}
