package generated;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Name the code uses for a Hilt component owner (application, activity or fragment base):
 * Hilt's {@link GeneratedComponentManager}, whose generatedComponent() gives the component.
 */
public interface GeneratedComponentOwner extends GeneratedComponentManager<Object> {
}
