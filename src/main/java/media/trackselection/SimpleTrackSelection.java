package media.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The track selections the code's selection factory makes, over ExoPlayer's BaseTrackSelection:
 * one track of a given type (FixedTrackSelection), or several tracks of a group, where it starts on
 * the lowest-bitrate track (the tracks are sorted by decreasing bitrate) as an adaptive selection
 * does before it has a bandwidth estimate. Without a bandwidth meter it keeps that track.
 */
public final class SimpleTrackSelection extends BaseTrackSelection {
    private final int selectedIndex;
    private final int reason;

    /** A fixed selection of one track of the group. */
    public SimpleTrackSelection(int track, int type, TrackGroup group) {
        super(group, new int[] {track}, type);
        selectedIndex = 0;
        reason = 0; // C.SELECTION_REASON_UNKNOWN
    }

    /** A selection over several tracks of the group. */
    public SimpleTrackSelection(TrackGroup group, int[] tracks) {
        super(group, tracks);
        selectedIndex = length() - 1;
        reason = 1; // C.SELECTION_REASON_INITIAL
    }

    /**
     * The adaptation checkpoints per definition: for each definition with more than one track, the
     * starting checkpoint (no bandwidth, nothing allocated); an empty list for the others.
     */
    public static ImmutableList<ImmutableList<AdaptiveTrackSelection.AdaptationCheckpoint>> checkpointsFor(
            ExoTrackSelection.Definition[] definitions) {
        ImmutableList.Builder<ImmutableList<AdaptiveTrackSelection.AdaptationCheckpoint>> result = ImmutableList.builder();
        for (ExoTrackSelection.Definition definition : definitions) {
            if (definition != null && definition.tracks.length > 1) {
                result.add(ImmutableList.of(new AdaptiveTrackSelection.AdaptationCheckpoint(0, 0)));
            } else {
                result.add(ImmutableList.of());
            }
        }
        return result.build();
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public int getSelectionReason() {
        return reason;
    }

    @Override
    public Object getSelectionData() {
        return null;
    }

    @Override
    public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs,
            List<? extends MediaChunk> queue, MediaChunkIterator[] mediaChunkIterators) {
        // The selection stays on its track.
    }
}
