package startup;

import android.app.Application;

import app.di2.SingletonComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import modules.ApplicationModule;

/**
 * Creates the application's component (asked once, when the application starts).
 */
public final class ApplicationComponentFactory implements ComponentSupplier {
    private final Application application;

    public ApplicationComponentFactory(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new SingletonComponent(new ApplicationModule(application));
    }
}
