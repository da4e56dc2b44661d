// Name the code uses for ExoPlayer's ExoTrackSelection (what a track selection factory creates).
package media.trackselection

typealias TrackSelection = com.google.android.exoplayer2.trackselection.ExoTrackSelection
