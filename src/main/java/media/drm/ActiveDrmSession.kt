// Name the code uses for ExoPlayer's DrmSession.
package media.drm

typealias ActiveDrmSession = com.google.android.exoplayer2.drm.DrmSession
