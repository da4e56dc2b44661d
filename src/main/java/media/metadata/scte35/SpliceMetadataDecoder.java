package media.metadata.scte35;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.scte35.SpliceInfoDecoder;

import media.metadata.MetadataDecoder;

/** ExoPlayer's SpliceInfoDecoder (final) under the code's decoder name: decodes SCTE-35 splice info. */
public final class SpliceMetadataDecoder implements MetadataDecoder {
    private final SpliceInfoDecoder decoder = new SpliceInfoDecoder();

    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer) {
        return decoder.decode(inputBuffer);
    }
}
