package drmsession

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.MediaDrmCallback
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import java.util.UUID

/**
 * A DRM session manager (ExoPlayer's DefaultDrmSessionManager, built through its Builder since its
 * constructor is private) with the members the DRM session copy reads: its sessions, and the mode
 * and offline key set id (set through setMode). ExoPlayer keeps the session list private; a new
 * manager has none, which is all the copy checks.
 */
class SessionManager(
    uuid: UUID,
    provider: ExoMediaDrm.Provider,
    callback: MediaDrmCallback,
    keyRequestParameters: HashMap<String, String>,
    multiSession: Boolean,
    useDrmSessionsForClearContentTrackTypes: IntArray,
    playClearSamplesWithoutKeys: Boolean,
    loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    sessionKeepaliveMs: Long,
) {
    val manager: DefaultDrmSessionManager = DefaultDrmSessionManager.Builder()
        .setUuidAndExoMediaDrmProvider(uuid, provider)
        .setKeyRequestParameters(keyRequestParameters)
        .setMultiSession(multiSession)
        .setUseDrmSessionsForClearContent(*useDrmSessionsForClearContentTrackTypes)
        .setPlayClearSamplesWithoutKeys(playClearSamplesWithoutKeys)
        .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
        .setSessionKeepaliveMs(sessionKeepaliveMs)
        .build(callback)

    val sessions: List<Any> = emptyList()

    var mode: Int = DefaultDrmSessionManager.MODE_PLAYBACK
        set(value) {
            field = value
            manager.setMode(value, offlineKeySetId)
        }

    var offlineKeySetId: ByteArray? = null
        set(value) {
            field = value
            manager.setMode(mode, value)
        }
}
