package helpers;

import android.view.View;

import androidx.lifecycle.t0_2;
import androidx.viewbinding.ViewBindings;

import app.tls.PrefsHolder;

import com.welrotix.saathi.data.models.others.NavItemName;
import com.welrotix.saathi.data.models.others.NavMenuItem;
import com.welrotix.saathi.data.models.response.profile.SaathiSettings;

import java.util.List;

import loading.LoadingMode;

/**
 * Name the code uses for {@link ViewBindings} (findChildViewById), plus the app's bottom
 * navigation rule for a screen: a screen whose item is one of the bottom navigation tabs of the
 * saved settings shows the bottom navigation (isSelected) and the home header
 * (navLoadingMode = SMARTSTAFF); any other screen gets the header with a back button
 * (NAVIGATION) and no bottom navigation.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Whether item is one of the bottom navigation tabs in the saved settings. */
    public static boolean isSelected(NavItemName item) {
        if (item == null || PrefsHolder.prefs == null) {
            return false;
        }
        SaathiSettings settings = t0_2.j(SaathiSettings.class, PrefsHolder.prefs.getString("saathi_settings", null));
        if (settings == null) {
            return false;
        }
        List<NavMenuItem> tabs = settings.getNavigationItems().getBottomNavTabs();
        for (NavMenuItem tab : tabs) {
            if (tab.getId() == item) {
                return true;
            }
        }
        return false;
    }

    public static LoadingMode navLoadingMode(NavItemName item) {
        return isSelected(item) ? LoadingMode.SMARTSTAFF : LoadingMode.NAVIGATION;
    }
}
