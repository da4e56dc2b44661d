package media.metadata.icy;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.icy.IcyDecoder;

import media.metadata.MetadataDecoder;

/** ExoPlayer's IcyDecoder (final) under the code's decoder name: decodes ICY (SHOUTcast) stream titles. */
public final class IcyMetadataDecoder implements MetadataDecoder {
    private final IcyDecoder decoder = new IcyDecoder();

    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer) {
        return decoder.decode(inputBuffer);
    }
}
