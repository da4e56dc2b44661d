package i9;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

/** Name the code uses for Hilt's {@link EntryPointAccessors}: e = fromApplication. */
public final class d_2 {
    private d_2() {
    }

    public static <T> T e(Context context, Class<T> entryPoint) {
        return EntryPointAccessors.fromApplication(context, entryPoint);
    }
}
