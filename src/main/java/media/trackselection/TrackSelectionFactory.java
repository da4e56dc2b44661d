package media.trackselection;

/**
 * Name the code uses for ExoPlayer's ExoTrackSelection.Factory as the merged helper class
 * implements it: its createTrackSelections is the helper's own, so this is a marker.
 */
public interface TrackSelectionFactory {
}
