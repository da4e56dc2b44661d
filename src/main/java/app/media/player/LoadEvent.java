package app.media.player;

import android.util.Pair;

import app.media.source.LoadInfo;
import app.media.source.MediaData;
import app.media.source.PeriodId;
import app.shared.AvlNode;

/**
 * A load event of a media source, posted to the playlist's event handler (an R8-merged lambda of
 * ExoPlayer's MediaSourceList.ForwardingEventListener). The source holds the playlist
 * ({@link MediaSourceList}) in its second field; eventTime is (window index, period id). kind:
 * 0 load started, 1 load completed, 2 load canceled.
 */
public final class LoadEvent implements Runnable {
    public final AvlNode source;
    public final Pair<Integer, PeriodId> eventTime;
    public final LoadInfo loadEventInfo;
    public final MediaData mediaLoadData;
    public final int kind;

    public LoadEvent(AvlNode source, Pair<Integer, PeriodId> eventTime, LoadInfo loadEventInfo, MediaData mediaLoadData, int kind) {
        this.source = source;
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaSourceList mediaSourceList = (MediaSourceList) source.second;
        int windowIndex = eventTime.first;
        PeriodId periodId = eventTime.second;
        switch (kind) {
            case 0:
                mediaSourceList.eventListener.onLoadStarted(windowIndex, periodId, loadEventInfo, mediaLoadData);
                return;
            case 1:
                mediaSourceList.eventListener.onLoadCompleted(windowIndex, periodId, loadEventInfo, mediaLoadData);
                return;
            default:
                mediaSourceList.eventListener.onLoadCanceled(windowIndex, periodId, loadEventInfo, mediaLoadData);
        }
    }
}
