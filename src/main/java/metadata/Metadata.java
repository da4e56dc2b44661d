package metadata;

/**
 * Name the code uses for ExoPlayer's {@link com.google.android.exoplayer2.metadata.Metadata} (a
 * final class): wraps one.
 */
public final class Metadata {
    public final com.google.android.exoplayer2.metadata.Metadata value;

    public Metadata(com.google.android.exoplayer2.metadata.Metadata value) {
        this.value = value;
    }

    public static Metadata of(com.google.android.exoplayer2.metadata.Metadata value) {
        return value == null ? null : new Metadata(value);
    }
}
