package j4;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.jvm.internal.Intrinsics;

/**
 * Name the code uses for Kotlin's {@link Intrinsics} (R8 merged two small helpers into it):
 * n = checkNotNullParameter, m = checkNotNullExpressionValue, e = areEqual, k = checkNotNull,
 * a0 = throwUninitializedPropertyAccessException, K = Hilt's
 * FragmentGetContextFix.isFragmentGetContextFixDisabled, U = NavigationUI.setupWithNavController.
 */
public final class a_2 {
    private a_2() {
    }

    public static void n(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void m(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void k(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void a0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean K(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static void U(NavigationBarView navigationBarView, NavController navController) {
        NavigationUI.setupWithNavController(navigationBarView, navController);
    }

    /** The same, for a controller under the code's controller name ({@link O0.z_2}). */
    public static void U(NavigationBarView navigationBarView, O0.z_2 navController) {
        NavigationUI.setupWithNavController(navigationBarView, navController.navController);
    }
}
