package A3;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ForwardingTimeline;

/**
 * Name the code uses for ExoPlayer's MaskingMediaSource.MaskingTimeline (not public) as a variable
 * type: a timeline forwarding to the one it masks.
 */
public abstract class l_2 extends ForwardingTimeline {
    protected l_2(Timeline timeline) {
        super(timeline);
    }
}
