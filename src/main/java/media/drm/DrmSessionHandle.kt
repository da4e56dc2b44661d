// Name the code uses for ExoPlayer's DrmSessionManager.DrmSessionReference (EMPTY included).
package media.drm

typealias DrmSessionHandle = com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference
