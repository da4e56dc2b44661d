package androidx.lifecycle;

/**
 * Name the code uses for {@link SavedStateHandle} (a final class): holds the handle and gives
 * the member the code calls, c(value, key) = set(key, value).
 */
public final class i0_2 {
    public final SavedStateHandle handle;

    public i0_2(SavedStateHandle handle) {
        this.handle = handle;
    }

    /** set(key, value). */
    public <T> void c(T value, String key) {
        handle.set(key, value);
    }
}
