package exoplayer;

/**
 * Name the code uses for ExoPlayer's {@link com.google.android.exoplayer2.MediaItem}, a final class: holds the real value
 * ({@link #of}).
 */
public final class MediaItem {
    public final com.google.android.exoplayer2.MediaItem value;

    public MediaItem(com.google.android.exoplayer2.MediaItem value) {
        this.value = value;
    }

    public static MediaItem of(com.google.android.exoplayer2.MediaItem value) {
        return value == null ? null : new MediaItem(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaItem && java.util.Objects.equals((((MediaItem) other).value), value);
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
