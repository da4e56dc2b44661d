// Name the code uses for ExoPlayer's ErrorStateDrmSession (a Kotlin type alias; the class is final).
package media.drm

typealias FailedDrmSession = com.google.android.exoplayer2.drm.ErrorStateDrmSession
