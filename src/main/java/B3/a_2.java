package B3;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Name the code uses for an R8-merged lambda of the audio player. Without a kind it is the
 * player-listener event "repeat mode is now off" (sent after the player turns repeating off).
 * Kind 17 is the progress listener of the audio preload (AudioPreLoadWorker), which only fills the
 * cache, so progress reports need no action.
 */
public final class a_2 implements ListenerSet.Event<Player.Listener>, CacheWriter.ProgressListener {
    public final int kind;

    public a_2() {
        this(-1);
    }

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Player.Listener listener) {
        listener.onRepeatModeChanged(Player.REPEAT_MODE_OFF);
    }

    @Override
    public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        // The preload only has to fill the cache; how far it got is not shown anywhere.
    }
}
