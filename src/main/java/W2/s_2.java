package W2;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * Name the code uses for {@link ExoPlayer.Builder} (a final class): holds a real builder for the
 * context; q marks that a player was built from it (a builder builds once).
 */
public final class s_2 {
    public final ExoPlayer.Builder builder;
    public boolean q;

    public s_2(Context context) {
        this.builder = new ExoPlayer.Builder(context);
    }
}
