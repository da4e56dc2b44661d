package app.media.player;

import android.util.Pair;

import app.media.source.PeriodId;
import app.shared.AvlNode;

/**
 * A DRM event of a media source, posted to the playlist's event handler (an R8-merged lambda of
 * ExoPlayer's MediaSourceList.ForwardingEventListener). The source holds the playlist
 * ({@link MediaSourceList}) in its second field; eventTime is (window index, period id). kind:
 * 0 keys loaded, 1 keys restored, 2 keys removed, 3 session released.
 */
public final class DrmEvent implements Runnable {
    public final AvlNode source;
    public final Pair<Integer, PeriodId> eventTime;
    public final int kind;

    public DrmEvent(AvlNode source, Pair<Integer, PeriodId> eventTime, int kind) {
        this.source = source;
        this.eventTime = eventTime;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaSourceList mediaSourceList = (MediaSourceList) source.second;
        int windowIndex = eventTime.first;
        PeriodId periodId = eventTime.second;
        switch (kind) {
            case 0:
                mediaSourceList.eventListener.onDrmKeysLoaded(windowIndex, periodId);
                return;
            case 1:
                mediaSourceList.eventListener.onDrmKeysRestored(windowIndex, periodId);
                return;
            case 2:
                mediaSourceList.eventListener.onDrmKeysRemoved(windowIndex, periodId);
                return;
            default:
                mediaSourceList.eventListener.onDrmSessionReleased(windowIndex, periodId);
        }
    }
}
