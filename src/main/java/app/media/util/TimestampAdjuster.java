package app.media.util;

/**
 * Name the code uses for ExoPlayer's {@link com.google.android.exoplayer2.util.TimestampAdjuster},
 * a final class: holds a real one ({@link #adjuster}) and passes calls through.
 */
public final class TimestampAdjuster {
    public final com.google.android.exoplayer2.util.TimestampAdjuster adjuster;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this(new com.google.android.exoplayer2.util.TimestampAdjuster(firstSampleTimestampUs));
    }

    public TimestampAdjuster(com.google.android.exoplayer2.util.TimestampAdjuster adjuster) {
        this.adjuster = adjuster;
    }

    /** A 33-bit MPEG-2 TS timestamp in 90 kHz units, adjusted and in microseconds. */
    public long adjustTsTimestamp(long pts90Khz) {
        return adjuster.adjustTsTimestamp(pts90Khz);
    }
}
