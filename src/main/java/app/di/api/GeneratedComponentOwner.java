package app.di.api;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Name the code uses for Hilt's {@link GeneratedComponentManagerHolder}: implementors give
 * generatedComponent() and act as their own component manager.
 */
public interface GeneratedComponentOwner extends GeneratedComponentManagerHolder {
    @Override
    default GeneratedComponentManager<?> componentManager() {
        return this;
    }
}
