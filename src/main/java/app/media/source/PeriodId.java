package app.media.source;

import com.google.android.exoplayer2.source.MediaPeriodId;

/**
 * Name the code uses for ExoPlayer's MediaSource.MediaPeriodId (a final class), over its base
 * class: sequenceNumber is windowSequenceNumber, withPeriodUid is copyWithPeriodUid.
 */
public class PeriodId extends MediaPeriodId {
    public final long sequenceNumber;

    public PeriodId(MediaPeriodId periodId) {
        super(periodId);
        this.sequenceNumber = periodId.windowSequenceNumber;
    }

    public PeriodId withPeriodUid(Object newPeriodUid) {
        return new PeriodId(copyWithPeriodUid(newPeriodUid));
    }
}
