package app.di2;

import providers.Provider;

import retrofit2.Retrofit;

/**
 * The application component's providers, picked by index: 0 the API, 1 the Retrofit instance it is
 * created from, 2 the camera provider future.
 */
public final class ChooserEntryPoint implements Provider {
    public final SingletonComponent singletonComponent;
    public final int index;

    public ChooserEntryPoint(SingletonComponent singletonComponent, int index) {
        this.singletonComponent = singletonComponent;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0:
                return singletonComponent.module.provideApi((Retrofit) singletonComponent.dataSourceProvider.get());
            case 1:
                return singletonComponent.module.provideRetrofit();
            case 2:
                return singletonComponent.module.provideNetworkHelper();
            default:
                throw new AssertionError(index);
        }
    }
}
