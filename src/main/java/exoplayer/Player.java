package exoplayer;

/** Name the code uses for ExoPlayer's {@link com.google.android.exoplayer2.Player}. */
public interface Player extends com.google.android.exoplayer2.Player {
}
