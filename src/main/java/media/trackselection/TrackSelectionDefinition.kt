// Name the code uses for ExoPlayer's ExoTrackSelection.Definition (group, tracks, type).
package media.trackselection

typealias TrackSelectionDefinition = com.google.android.exoplayer2.trackselection.ExoTrackSelection.Definition
