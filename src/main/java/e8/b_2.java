package e8;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Name the code uses for Hilt's {@link GeneratedComponentManagerHolder}: implementors give c0 (=
 * generatedComponent) and act as their own component manager.
 */
public interface b_2 extends GeneratedComponentManagerHolder {
    /** generatedComponent(). */
    Object c0();

    @Override
    default Object generatedComponent() {
        return c0();
    }

    @Override
    default GeneratedComponentManager<?> componentManager() {
        return this;
    }
}
