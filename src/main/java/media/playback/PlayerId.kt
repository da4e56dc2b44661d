// Name the code uses for ExoPlayer's PlayerId (a Kotlin type alias; the class is final).
package media.playback

typealias PlayerId = com.google.android.exoplayer2.analytics.PlayerId
