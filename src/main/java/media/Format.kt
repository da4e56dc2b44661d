// Name the code uses for ExoPlayer's Format.
package media

typealias Format = com.google.android.exoplayer2.Format
