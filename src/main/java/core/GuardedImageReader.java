package core;

import androidx.camera.core.impl.ImageReaderProxy;

/**
 * Name the code uses for CameraX's SafeCloseImageReaderProxy, whose state the code reads as
 * fields: the reader it guards, the lock and the number of images acquired and not yet closed.
 */
public final class GuardedImageReader {
    public final Object lock = new Object();
    public final ImageReaderProxy imageReader;
    public int acquiredCount;

    public GuardedImageReader(ImageReaderProxy imageReader) {
        this.imageReader = imageReader;
    }
}
