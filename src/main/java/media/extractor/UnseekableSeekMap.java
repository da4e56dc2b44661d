package media.extractor;

/** ExoPlayer's SeekMap.Unseekable under the code's SeekMap name: a stream that cannot seek, of the given duration. */
public class UnseekableSeekMap extends com.google.android.exoplayer2.extractor.SeekMap.Unseekable implements SeekMap {
    public UnseekableSeekMap(long durationUs) {
        super(durationUs);
    }
}
