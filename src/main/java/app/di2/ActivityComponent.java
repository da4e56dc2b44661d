/*
 * Holds a SingletonComponent reference and one Provider, built by wrapping a new ServiceProvider
 * (whose get makes CloseableRegistry objects) with ProviderWrapper.wrap.
 */
package app.di2;

import activity.ActivityComponentEntryPoint;
import components.ComponentProvider;
import components.ComponentRegistry;
import generated.GeneratedComponent;
import providers.Provider;
import scoping.ProviderWrapper;

public final class ActivityComponent implements ActivityComponentEntryPoint, ComponentRegistry,
        ComponentProvider, GeneratedComponent {
    public final SingletonComponent singletonComponent;
    /**
     * Field initializers run before the constructor body, so self already points at this instance
     * while the constructor runs.
     */
    public final ActivityComponent self = this;
    public final Provider serviceProvider;

    public ActivityComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        serviceProvider = ProviderWrapper.wrap(new ServiceProvider());
    }
}
