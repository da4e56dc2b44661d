package exoplayer;

/**
 * Name the code uses for ExoPlayer's {@link com.google.android.exoplayer2.Player.PositionInfo} (a
 * final class): wraps one.
 */
public final class PositionInfo {
    public final com.google.android.exoplayer2.Player.PositionInfo value;

    public PositionInfo(com.google.android.exoplayer2.Player.PositionInfo value) {
        this.value = value;
    }

    public static PositionInfo of(com.google.android.exoplayer2.Player.PositionInfo value) {
        return value == null ? null : new PositionInfo(value);
    }
}
