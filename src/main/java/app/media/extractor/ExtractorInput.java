package app.media.extractor;

/** Name the code uses for ExoPlayer's {@link com.google.android.exoplayer2.extractor.ExtractorInput}. */
public interface ExtractorInput extends com.google.android.exoplayer2.extractor.ExtractorInput {
}
