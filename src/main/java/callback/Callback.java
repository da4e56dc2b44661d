package callback;

/** Progress callback the merged helper class implements: called with the progress so far. */
public interface Callback {
    void onProgress(int progress);
}
