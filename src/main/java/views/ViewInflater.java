package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Name the code uses for the adapters' inflate step (an R8 outline): checks the parent argument
 * is not null, then inflates the layout from the parent's context.
 */
public final class ViewInflater {
    private ViewInflater() {
    }

    public static View inflate(ViewGroup checked, String paramName, int layoutId, ViewGroup root, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(checked, paramName);
        return LayoutInflater.from(root.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
