package app.shared;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

/**
 * Pairs of longs read from a FLAC seek table: sample numbers and their byte offsets (ExoPlayer's
 * FlacStreamMetadata.SeekTable). kind is the selector of the compiled class (15 = seek table).
 */
public class LongPairs extends FlacStreamMetadata.SeekTable {
    public final int kind;

    public LongPairs(long[] keys, long[] values, int kind) {
        super(keys, values);
        this.kind = kind;
    }

    public long[] getKeys() {
        return pointSampleNumbers;
    }

    public long[] getValues() {
        return pointOffsets;
    }
}
