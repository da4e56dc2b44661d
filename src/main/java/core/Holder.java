package core;

/**
 * Name the code uses for the surface request a CameraX TextureViewImplementation shows
 * ({@link view.TextureViewImpl#surfaceHolder}): the code only keeps it and compares it.
 */
public interface Holder {
}
