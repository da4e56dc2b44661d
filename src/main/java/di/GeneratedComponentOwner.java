package di;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Name the code uses for Hilt's {@link GeneratedComponentManager} as implemented by a Hilt
 * fragment: generatedComponent gives its component.
 */
public interface GeneratedComponentOwner extends GeneratedComponentManager<Object> {
}
