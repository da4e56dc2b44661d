package drm

import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.drm.MediaDrmCallback
import com.google.android.exoplayer2.upstream.DataSource
import java.util.UUID

/**
 * The DRM license callback (ExoPlayer's HttpMediaDrmCallback, which is final, so this passes calls
 * to one). headers are the key request headers: ExoPlayer keeps its map private, so a header put
 * here is set on the callback (setKeyRequestProperty) and kept here too.
 */
class LicenseCallback(
    defaultLicenseUrl: String?,
    forceDefaultLicenseUrl: Boolean,
    dataSourceFactory: DataSource.Factory,
) : MediaDrmCallback {
    private val callback = HttpMediaDrmCallback(defaultLicenseUrl, forceDefaultLicenseUrl, dataSourceFactory)

    val headers: MutableMap<String, String> = object : HashMap<String, String>() {
        override fun put(key: String, value: String): String? {
            callback.setKeyRequestProperty(key, value)
            return super.put(key, value)
        }
    }

    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray =
        callback.executeProvisionRequest(uuid, request)

    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray =
        callback.executeKeyRequest(uuid, request)
}
