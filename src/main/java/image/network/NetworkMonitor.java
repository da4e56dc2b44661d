package image.network;

/** Network observer of the image loader: whether the device is online, and shutdown to stop observing. */
public interface NetworkMonitor {
    boolean isOnline();

    void shutdown();
}
