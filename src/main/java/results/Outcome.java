package results;

/**
 * Name the code uses for the outcome of a surface given to CameraX (the future of its
 * SurfaceRequest result, {@link view.TextureViewImpl#surfaceOutcome}): the code only keeps it and
 * compares it.
 */
public interface Outcome {
}
