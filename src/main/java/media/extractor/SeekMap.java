package media.extractor;

/** Name the code uses for ExoPlayer's {@link com.google.android.exoplayer2.extractor.SeekMap}. */
public interface SeekMap extends com.google.android.exoplayer2.extractor.SeekMap {
}
