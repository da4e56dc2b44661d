package W2;

import com.google.android.exoplayer2.Player;

/** Name the code uses for {@link Player.Listener}. */
public interface v0_2 extends Player.Listener {
}
