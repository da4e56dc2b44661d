/*
 * Provider whose get builds a fresh CloseableRegistry on every call.
 */
package app.di2;

import app.viewmodel.factory.CloseableRegistry;
import providers.Provider;

public final class ServiceProvider implements Provider {
    @Override
    public final Object get() {
        return new CloseableRegistry();
    }
}
