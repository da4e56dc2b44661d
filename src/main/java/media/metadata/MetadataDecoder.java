package media.metadata;

/** Name the code uses for ExoPlayer's {@link com.google.android.exoplayer2.metadata.MetadataDecoder}. */
public interface MetadataDecoder extends com.google.android.exoplayer2.metadata.MetadataDecoder {
}
