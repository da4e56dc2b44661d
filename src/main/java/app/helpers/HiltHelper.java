package app.helpers;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.u0_2;

import app.di2.ViewModelFactoryComponent;

import java.util.HashMap;

import util.JsonUtils;

/** Link and location helpers under the name this package uses. */
public final class HiltHelper {
    private HiltHelper() {
    }

    /**
     * The fields of the link data a screen was opened with (JSON text). Missing or malformed link
     * data gives an empty map.
     */
    public static HashMap<String, Object> parseLinkData(Activity activity, String linkData) {
        return JsonUtils.toMapOrEmpty(activity, linkData);
    }

    /** Whether the app may read the device location; see support.HiltHelper. */
    public static boolean hasLocationPermission(Context context) {
        return support.HiltHelper.hasLocationPermission(context);
    }

    /**
     * An activity's view-model factory: the graph's view models come from the activity's
     * component, the others from the activity's default factory.
     */
    public static u0_2 wrapViewModelFactory(ComponentActivity activity, ViewModelProvider.Factory defaultFactory) {
        ViewModelFactoryComponent component = (ViewModelFactoryComponent) ((e8.b_2) activity).c0();
        return component.createViewModelFactory().wrap(defaultFactory);
    }

    /** A fragment's view-model factory, from its activity's component. */
    public static u0_2 getFragmentFactory(Fragment fragment, ViewModelProvider.Factory defaultFactory) {
        ViewModelFactoryComponent component = (ViewModelFactoryComponent) ((e8.b_2) fragment.requireActivity()).c0();
        return component.createViewModelFactory().wrap(defaultFactory);
    }
}
