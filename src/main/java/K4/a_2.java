package K4;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;

/**
 * Name the code uses for an R8-merged lambda: a {@link ProgressiveMediaExtractor.Factory} over
 * the extractors factory (ProgressiveMediaSource.Factory's default, kind 3): each media period
 * gets a {@link BundledExtractorsAdapter} of it. The code makes no other kind.
 */
public final class a_2 implements ProgressiveMediaExtractor.Factory {
    public final ExtractorsFactory extractorsFactory;
    public final int kind;

    public a_2(ExtractorsFactory extractorsFactory, int kind) {
        this.extractorsFactory = extractorsFactory;
        this.kind = kind;
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return new BundledExtractorsAdapter(extractorsFactory);
    }
}
