package media.metadata.binary;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTableDecoder;
import com.google.android.exoplayer2.metadata.emsg.EventMessageDecoder;

import media.metadata.MetadataDecoder;

/**
 * The binary-table metadata decoders under one name; the int picks which: 0 = DVB application
 * information tables (AppInfoTableDecoder), 1 = event messages, emsg (EventMessageDecoder).
 */
public final class BinaryMetadataDecoder implements MetadataDecoder {
    private final com.google.android.exoplayer2.metadata.MetadataDecoder decoder;

    public BinaryMetadataDecoder(int kind) {
        decoder = kind == 0 ? new AppInfoTableDecoder() : new EventMessageDecoder();
    }

    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer) {
        return decoder.decode(inputBuffer);
    }
}
