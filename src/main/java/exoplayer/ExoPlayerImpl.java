package exoplayer;

import android.os.Looper;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;

/**
 * Name the code uses for ExoPlayer's ExoPlayerImpl (not public), whose state the code reads as
 * fields. This holds a real player and gives that state over its public API:
 * verifyApplicationThread checks the calling thread and refreshes {@link #playbackInfo};
 * messageHandler.sendMessage(1, playWhenReady) is the audio-focus update of stop (the player
 * manages focus itself), and stopInternal stops the player. The app's player class extends this.
 */
public class ExoPlayerImpl {
    public final ExoPlayer player;
    public final PlaybackInfo playbackInfo = new PlaybackInfo();
    public final MessageHandler messageHandler = new MessageHandler();

    public ExoPlayerImpl(ExoPlayer player) {
        this.player = player;
    }

    public final void verifyApplicationThread() {
        if (Looper.myLooper() != player.getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
        playbackInfo.playbackState = player.getPlaybackState();
        playbackInfo.suppressionReason = player.getPlaybackSuppressionReason();
        playbackInfo.positionUs = player.getCurrentPosition() * 1000L;
    }

    public final boolean getPlayWhenReady() {
        return player.getPlayWhenReady();
    }

    public final void stopInternal(ExoPlaybackException error) {
        player.stop();
    }

    /** The player's state as last read by {@link #verifyApplicationThread()}. */
    public static final class PlaybackInfo {
        public int playbackState;
        public int suppressionReason;
        public long positionUs;
    }

    /** Messages to the playback thread; only the audio-focus update (1) is sent by the code. */
    public static final class MessageHandler {
        public void sendMessage(int what, boolean playWhenReady) {
        }
    }
}
