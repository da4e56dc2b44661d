package exoplayer;

/**
 * Name the code uses for ExoPlayer's {@link com.google.android.exoplayer2.Tracks}, a final class: holds the real value
 * ({@link #of}).
 */
public final class Tracks {
    public final com.google.android.exoplayer2.Tracks value;

    public Tracks(com.google.android.exoplayer2.Tracks value) {
        this.value = value;
    }

    public static Tracks of(com.google.android.exoplayer2.Tracks value) {
        return value == null ? null : new Tracks(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Tracks && java.util.Objects.equals((((Tracks) other).value), value);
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
