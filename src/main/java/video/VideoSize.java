package video;

/**
 * Name the code uses for ExoPlayer's {@link com.google.android.exoplayer2.video.VideoSize}, a final class: holds the real value
 * ({@link #of}).
 */
public final class VideoSize {
    public final com.google.android.exoplayer2.video.VideoSize value;

    public VideoSize(com.google.android.exoplayer2.video.VideoSize value) {
        this.value = value;
    }

    public static VideoSize of(com.google.android.exoplayer2.video.VideoSize value) {
        return value == null ? null : new VideoSize(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VideoSize && java.util.Objects.equals((((VideoSize) other).value), value);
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
