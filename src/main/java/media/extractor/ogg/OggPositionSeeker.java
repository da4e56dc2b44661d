package media.extractor.ogg;

import media.extractor.ExtractorInput;
import media.extractor.SeekMap;

/**
 * Name the code uses for ExoPlayer's OggSeeker (package-private there): getDurationUs reads from the
 * input (OggSeeker.read: a position to seek to, or a negative value), createSeekMap gives the seek
 * map once reading is done, seek starts a seek to a granule (OggSeeker.startSeek).
 */
public interface OggPositionSeeker {
    long getDurationUs(ExtractorInput input);

    SeekMap createSeekMap();

    void seek(long position);
}
