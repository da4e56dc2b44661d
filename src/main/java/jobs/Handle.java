package jobs;

/**
 * The rest of ExoPlayer's SampleStream as the merged helper class implements it: isEnabled
 * (isReady: whether data can be read) and getSize (skipData: how many samples were skipped to reach
 * the position).
 */
public interface Handle {
    boolean isEnabled();

    int getSize(long positionUs);
}
