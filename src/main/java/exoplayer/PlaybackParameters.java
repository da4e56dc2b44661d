package exoplayer;

/**
 * Name the code uses for ExoPlayer's {@link com.google.android.exoplayer2.PlaybackParameters}, a final class: holds the real value
 * ({@link #of}).
 */
public final class PlaybackParameters {
    public final com.google.android.exoplayer2.PlaybackParameters value;

    public PlaybackParameters(com.google.android.exoplayer2.PlaybackParameters value) {
        this.value = value;
    }

    public static PlaybackParameters of(com.google.android.exoplayer2.PlaybackParameters value) {
        return value == null ? null : new PlaybackParameters(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlaybackParameters && java.util.Objects.equals((((PlaybackParameters) other).value), value);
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
