package exoplayer;

/**
 * Name the code uses for ExoPlayer's {@link com.google.android.exoplayer2.MediaMetadata}, a final class: holds the real value
 * ({@link #of}).
 */
public final class MediaMetadata {
    public final com.google.android.exoplayer2.MediaMetadata value;

    public MediaMetadata(com.google.android.exoplayer2.MediaMetadata value) {
        this.value = value;
    }

    public static MediaMetadata of(com.google.android.exoplayer2.MediaMetadata value) {
        return value == null ? null : new MediaMetadata(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaMetadata && java.util.Objects.equals((((MediaMetadata) other).value), value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
