package scoping;

import dagger.internal.DoubleCheck;

/**
 * Name the code uses for Dagger's {@link DoubleCheck}: wrap = DoubleCheck.provider, a provider
 * that makes its value once and then returns it every time.
 */
public final class ProviderWrapper {
    private ProviderWrapper() {
    }

    public static <T> dagger.internal.Provider<T> wrap(dagger.internal.Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }

    public static <T> javax.inject.Provider<T> wrap(javax.inject.Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }

    /** The graph's own providers stay of the graph's provider type. */
    public static <T> providers.Provider<T> wrap(providers.Provider<T> delegate) {
        javax.inject.Provider<T> once = DoubleCheck.provider((javax.inject.Provider<T>) delegate);
        return once::get;
    }
}
