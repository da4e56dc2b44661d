package W2;

/**
 * Name the code uses for ExoPlayer's AudioFocusManager.AudioFocusListener (package-private): b is
 * the focus manager it reports focus changes to.
 */
public abstract class b_2 {
    public d_2 b;
}
