package utils;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.welrotix.saathi.data.models.others.NavItemName;

import loading.LoadingMode;

/**
 * Name the code uses for {@link ViewBindings} (findChildViewById), plus the app's bottom
 * navigation rule for a screen ({@link helpers.UiHelpers}): isNavItemEnabled = the item is a
 * bottom navigation tab, getLoadingMode = the header that goes with it.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static boolean isNavItemEnabled(NavItemName item) {
        return helpers.UiHelpers.isSelected(item);
    }

    public static LoadingMode getLoadingMode(NavItemName item) {
        return helpers.UiHelpers.navLoadingMode(item);
    }
}
