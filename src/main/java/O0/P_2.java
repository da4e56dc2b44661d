package O0;

import androidx.navigation.NavOptions;

/**
 * Name the code uses for androidx.navigation's {@link NavOptions}, a final class: holds the real
 * options ({@link #options}) for {@link z_2#n}.
 */
public final class P_2 {
    public final NavOptions options;

    public P_2(NavOptions options) {
        this.options = options;
    }

    public static P_2 of(NavOptions options) {
        return options == null ? null : new P_2(options);
    }
}
