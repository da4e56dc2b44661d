/*
 * Application-wide component that keeps an ApplicationModule and three wrapped providers, each
 * built from a ChooserEntryPoint given this component and its own index.
 */
package app.di2;

import components.ComponentHolder;
import generated.GeneratedComponent;
import modules.ApplicationModule;
import providers.Provider;
import scoping.ProviderWrapper;
import singleton.SingletonEntryPoint;

public final class SingletonComponent implements EntryView, SingletonEntryPoint, ComponentHolder, GeneratedComponent {
    public final ApplicationModule module;
    public final Provider dataSourceProvider;
    public final Provider repositoryProvider;
    public final Provider networkProvider;
    public final SingletonComponent self = this;

    public SingletonComponent(ApplicationModule module) {
        this.module = module;
        // self is set by its field initializer before this body runs, so it is non-null here. The
        // indices are 1, 0 and 2, not field order, so keep each index with its provider.
        dataSourceProvider = ProviderWrapper.wrap(new ChooserEntryPoint(self, 1));
        repositoryProvider = ProviderWrapper.wrap(new ChooserEntryPoint(self, 0));
        networkProvider = ProviderWrapper.wrap(new ChooserEntryPoint(self, 2));
    }
}
