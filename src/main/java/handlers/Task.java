package handlers;

/**
 * Name the code uses for the pending surface release of a CameraX TextureViewImplementation (its
 * surface-not-in-use listener, {@link view.TextureViewImpl#releaseTask}): cancel runs it once the
 * surface is released.
 */
public interface Task {
    void cancel();
}
