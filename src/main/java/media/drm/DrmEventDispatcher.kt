// Name the code uses for ExoPlayer's DrmSessionEventListener.EventDispatcher.
package media.drm

typealias DrmEventDispatcher = com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher
