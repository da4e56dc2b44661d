package app.media.extractor;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;

/**
 * Name the code uses for ExoPlayer's BinarySearchSeeker.TimestampSearchResult (a final class with
 * a private constructor): type (0 found, -1 overestimated, -2 underestimated, -3 no timestamp),
 * the timestamp and the byte position; {@link #toTimestampSearchResult()} gives the real one.
 */
public final class SeekResult {
    public static final SeekResult NOT_FOUND = new SeekResult(-3, C.TIME_UNSET, C.POSITION_UNSET);

    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    public SeekResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }

    public BinarySearchSeeker.TimestampSearchResult toTimestampSearchResult() {
        switch (type) {
            case 0:
                return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(bytePositionToUpdate);
            case -1:
                return BinarySearchSeeker.TimestampSearchResult.overestimatedResult(timestampToUpdate, bytePositionToUpdate);
            case -2:
                return BinarySearchSeeker.TimestampSearchResult.underestimatedResult(timestampToUpdate, bytePositionToUpdate);
            default:
                return BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
        }
    }
}
