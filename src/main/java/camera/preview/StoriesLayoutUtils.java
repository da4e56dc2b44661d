package camera.preview;

import java.util.concurrent.atomic.AtomicReference;

import concurrent.ResultSink;

/**
 * The texture-view state of the preview copy (CameraX's TextureViewImplementation keeps it private):
 * the completer waiting for the next frame, and whether the surface was released.
 */
public final class StoriesLayoutUtils {
    public AtomicReference<ResultSink> frameCompleter = new AtomicReference<>();
    public boolean released;
}
