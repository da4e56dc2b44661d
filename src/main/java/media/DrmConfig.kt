package media

import com.google.android.exoplayer2.MediaItem

/**
 * A media item's DRM settings (ExoPlayer's MediaItem.DrmConfiguration) under the names the DRM
 * session copy (TaggedHolder) reads them by.
 */
class DrmConfig(val configuration: MediaItem.DrmConfiguration) {
    val schemeUuid get() = configuration.scheme
    val licenseUri get() = configuration.licenseUri
    val forceDefaultLicenseUri get() = configuration.forceDefaultLicenseUri
    val headers: Map<String, String> get() = configuration.licenseRequestHeaders
    val multiSession get() = configuration.multiSession
    val playClearContent get() = configuration.playClearContentWithoutKey
    /** The track types that use DRM sessions even when clear (audio 1, video 2). */
    val sessionTypes: List<Int> get() = configuration.forcedSessionTrackTypes
    val keySetId: ByteArray? get() = configuration.keySetId
}
