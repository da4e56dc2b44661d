package exoplayer;

import com.google.android.exoplayer2.source.ForwardingTimeline;

/**
 * Name the code uses for ExoPlayer's {@link com.google.android.exoplayer2.Timeline}: a timeline
 * forwarding to a real one ({@link #of}).
 */
public class Timeline extends ForwardingTimeline {
    public Timeline(com.google.android.exoplayer2.Timeline timeline) {
        super(timeline);
    }

    public static Timeline of(com.google.android.exoplayer2.Timeline timeline) {
        if (timeline == null || timeline instanceof Timeline) {
            return (Timeline) timeline;
        }
        return new Timeline(timeline);
    }
}
