package media.source;

/**
 * Name the code uses for ExoPlayer's SampleStream as its merged helper class implements it: only
 * readData (the sample read into the buffer; returns a C.RESULT_* code) is part of it.
 */
public interface SampleStream {
    int readData(media.holder.FormatHolder formatHolder, media.decoder.InputBuffer buffer, int readFlags);
}
