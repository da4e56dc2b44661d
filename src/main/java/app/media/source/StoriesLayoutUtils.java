package app.media.source;

import java.io.IOException;

/**
 * Name the code uses for ExoPlayer's MediaSourceEventListener, the load and format events of a
 * media source. As in ExoPlayer, every event does nothing unless overridden.
 */
public interface StoriesLayoutUtils {
    default void onLoadStarted(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, MediaData mediaLoadData) {
    }

    default void onLoadCompleted(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, MediaData mediaLoadData) {
    }

    default void onLoadCanceled(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, MediaData mediaLoadData) {
    }

    default void onLoadError(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, MediaData mediaLoadData, IOException error, boolean wasCanceled) {
    }

    default void onDownstreamFormatChanged(int windowIndex, PeriodId mediaPeriodId, MediaData mediaLoadData) {
    }
}
