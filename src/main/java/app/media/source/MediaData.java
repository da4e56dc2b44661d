package app.media.source;

import com.google.android.exoplayer2.source.MediaLoadData;

/**
 * Name the code uses for ExoPlayer's {@link MediaLoadData} (a final class), the media a media
 * source event is about; the code only passes it on.
 */
public final class MediaData {
    public final MediaLoadData data;

    public MediaData(MediaLoadData data) {
        this.data = data;
    }
}
