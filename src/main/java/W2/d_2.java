package W2;

/**
 * Name the code uses for ExoPlayer's AudioFocusManager (package-private in ExoPlayer, so the code
 * cannot reach the real one): the members the merged audio-focus callback (TaskRunnable kind 1)
 * calls. d is the player's audio attributes (a = content type, 1 = speech); b sets the player's
 * command (-1 do not play, 0 wait, 1 play), d(state) the focus state, a abandons focus.
 */
public abstract class d_2 {
    public Attributes d;

    public abstract void b(int playerCommand);

    public abstract void d(int focusState);

    public abstract void a();

    /** The audio attributes the focus manager reads: a = content type. */
    public static final class Attributes {
        public final int a;

        public Attributes(int contentType) {
            this.a = contentType;
        }
    }
}
