package view;

import core.Holder;
import handlers.Task;
import results.Outcome;

/**
 * Name the code uses for CameraX's TextureViewImplementation, as far as the code reads it: the
 * pending surface release task, and the outcome and holder of the surface it shows.
 */
public class TextureViewImpl {
    public Task releaseTask;
    public Outcome surfaceOutcome;
    public Holder surfaceHolder;
}
