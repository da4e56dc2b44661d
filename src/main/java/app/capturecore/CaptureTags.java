package app.capturecore;

/** The tags a capture result carries (CameraX's TagBundle): the value under a key. */
public interface CaptureTags {
    Object getTag(String key);
}
