package app.media.source;

import com.google.android.exoplayer2.source.LoadEventInfo;

/**
 * Name the code uses for ExoPlayer's {@link LoadEventInfo} (a final class), the load a media
 * source event is about; the code only passes it on.
 */
public final class LoadInfo {
    public final LoadEventInfo info;

    public LoadInfo(LoadEventInfo info) {
        this.info = info;
    }
}
