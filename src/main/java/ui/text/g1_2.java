package ui.text;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Name the code uses for two R8 outlines: r is the adapters' inflate step (parent checked, the
 * layout inflated from the parent's context), w the start of a navigation args fromBundle (bundle
 * checked, its class loader set to the args class's, then whether it holds the key).
 */
public final class g1_2 {
    private g1_2() {
    }

    public static View r(ViewGroup checked, String paramName, int layoutId, ViewGroup root, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(checked, paramName);
        return LayoutInflater.from(root.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static boolean w(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
