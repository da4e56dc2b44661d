package app.ui.binding;

/**
 * A screen binding that holds a rate card ({@link AudioDetailBinding}) whose help video the
 * screen's controls open and close (the tier screen's top-tier card).
 */
public abstract class AudioDetailHolder {
    public final AudioDetailBinding audioBinding;

    protected AudioDetailHolder(AudioDetailBinding audioBinding) {
        this.audioBinding = audioBinding;
    }
}
