package T0;

import androidx.paging.LoadType;

/**
 * Name the code uses for paging's {@link LoadType} (an enum, so it cannot be extended): the same
 * three load types in the same order; {@link #toLoadType()} gives the real one.
 */
public enum b0_2 {
    REFRESH,
    PREPEND,
    APPEND;

    public LoadType toLoadType() {
        return LoadType.values()[ordinal()];
    }

    public static b0_2 of(LoadType loadType) {
        return values()[loadType.ordinal()];
    }
}
