package media.audio;

/**
 * Name the code uses for an audio pipeline stage as the merged helper class implements it: flush
 * drops buffered data, onReset returns the stage to its initial state.
 */
public interface AudioComponent {
    void flush();

    void onReset();
}
