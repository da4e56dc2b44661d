package metadata;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.BaseViewModel;

import bindings.ToolbarBinding;

/**
 * A dialog screen that gives its base what the base shows: its loading panel (none for a screen
 * without one), its theme, the view model whose loading and errors the base shows, and its
 * content view.
 */
public interface MetadataProvider {
    ToolbarBinding getToolbarBinding();

    int getThemeResId();

    BaseViewModel getBaseViewModel();

    View inflateView(LayoutInflater inflater, ViewGroup container);
}
