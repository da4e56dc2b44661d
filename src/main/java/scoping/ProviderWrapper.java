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
}
