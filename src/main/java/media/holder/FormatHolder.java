package media.holder;

/**
 * Name the code uses for ExoPlayer's {@link com.google.android.exoplayer2.FormatHolder}, a final class: holds the real value
 * ({@link #of}).
 */
public final class FormatHolder {
    public final com.google.android.exoplayer2.FormatHolder value;

    public FormatHolder(com.google.android.exoplayer2.FormatHolder value) {
        this.value = value;
    }

    public static FormatHolder of(com.google.android.exoplayer2.FormatHolder value) {
        return value == null ? null : new FormatHolder(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FormatHolder && java.util.Objects.equals((((FormatHolder) other).value), value);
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
