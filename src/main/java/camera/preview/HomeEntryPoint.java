package camera.preview;

import futures.PendingResult;

/** A preview drawing implementation (CameraX's PreviewViewImplementation): awaitNextFrame completes on the next frame. */
public interface HomeEntryPoint {
    PendingResult awaitNextFrame();
}
