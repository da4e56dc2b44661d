package W2;

import com.google.android.exoplayer2.ExoPlayer;

/** Name the code uses for {@link ExoPlayer}. */
public interface t_2 extends ExoPlayer {
}
