package ui.text;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The shared steps of the generated *Args classes and of the list adapters' onCreateViewHolder.
 * For arguments: check that the bundle is not null, let it unparcel the Args class's own types
 * with that class's loader, and report whether the key is present. For rows: check the parent and
 * inflate the row layout with the parent's inflater. The other names are the ones different
 * callers use for these two steps.
 */
public final class BundleArgsHelper {
    private BundleArgsHelper() {
    }

    /**
     * Whether bundle holds key. bundleName is the parameter name reported when bundle is null;
     * argsClass supplies the class loader for Parcelable and Serializable values.
     */
    public static boolean hasArgument(Bundle bundle, String bundleName, Class<?> argsClass, String key) {
        if (bundle == null) {
            throw new NullPointerException("Parameter specified as non-null is null: method fromBundle, parameter " + bundleName);
        }
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean containsKey(Bundle bundle, String bundleName, Class<?> argsClass, String key) {
        return hasArgument(bundle, bundleName, argsClass, key);
    }

    public static boolean containsRequiredArg(Bundle bundle, String bundleName, Class<?> argsClass, String key) {
        return hasArgument(bundle, bundleName, argsClass, key);
    }

    public static boolean hasRequiredArg(Bundle bundle, String bundleName, Class<?> argsClass, String key) {
        return hasArgument(bundle, bundleName, argsClass, key);
    }

    public static boolean containsArgument(Bundle bundle, String bundleName, Class<?> argsClass, String key) {
        return hasArgument(bundle, bundleName, argsClass, key);
    }

    public static boolean checkRequiredArgument(Bundle bundle, String bundleName, Class<?> argsClass, String key) {
        return hasArgument(bundle, bundleName, argsClass, key);
    }

    public static boolean w(Bundle bundle, String bundleName, Class<?> argsClass, String key) {
        return hasArgument(bundle, bundleName, argsClass, key);
    }

    /**
     * Inflates layoutId with parent's context. parentName is the parameter name reported when
     * parent is null; root and attachToRoot are passed to LayoutInflater.inflate.
     */
    public static View inflateView(ViewGroup parent, String parentName, int layoutId, ViewGroup root, boolean attachToRoot) {
        if (parent == null) {
            throw new NullPointerException("Parameter specified as non-null is null: method onCreateViewHolder, parameter " + parentName);
        }
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static View inflate(ViewGroup parent, String parentName, int layoutId, ViewGroup root, boolean attachToRoot) {
        return inflateView(parent, parentName, layoutId, root, attachToRoot);
    }
}
