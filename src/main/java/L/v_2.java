package L;

/**
 * An R8-merged Runnable; kind 16 is the player's playback info update posted to the application
 * thread (ExoPlayerImpl's playbackInfoUpdateListener): the player (a) handles the update (b).
 */
public final class v_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public v_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        ((W2.D_2) a).handlePlaybackInfo((W2.G_2) b);
    }
}
