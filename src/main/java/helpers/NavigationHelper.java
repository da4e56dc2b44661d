package helpers;

import android.app.Activity;
import android.text.Spanned;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Name the code uses for NavHostFragment.findNavController, plus the app's permission settings
 * dialog ({@link navigation.NavigationHelper}) and HtmlCompat.fromHtml.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.Companion.findNavController(fragment);
    }

    public static void showPermissionSettingsDialog(Activity activity, String permissionName) {
        navigation.NavigationHelper.showPermissionSettingsDialog(activity, permissionName);
    }

    /** HTML text as styled text; null gives an empty text. */
    public static Spanned fromHtml(String html) {
        return HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /** Opens a redirect (its app link, else its Branch link) from an activity. */
    public static void handleRedirect(Activity activity, com.welrotix.saathi.data.models.others.RedirectData redirectData) {
        app.shared.ViewBindings.openRedirect(activity, redirectData);
    }
}
