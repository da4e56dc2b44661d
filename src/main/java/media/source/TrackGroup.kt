// Name the code uses for ExoPlayer's TrackGroup (a Kotlin type alias; the class is final).
package media.source

typealias TrackGroup = com.google.android.exoplayer2.source.TrackGroup
