package media.metadata.id3;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

import media.metadata.MetadataDecoder;

/**
 * ExoPlayer's Id3Decoder (final) under the code's decoder name: decodes ID3 tags, keeping the
 * frames the predicate accepts (all frames when it is null).
 */
public final class Id3MetadataDecoder implements MetadataDecoder {
    private final Id3Decoder decoder;

    public Id3MetadataDecoder(Id3Decoder.FramePredicate framePredicate) {
        decoder = new Id3Decoder(framePredicate);
    }

    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer) {
        return decoder.decode(inputBuffer);
    }
}
