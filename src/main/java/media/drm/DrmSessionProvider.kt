// Name the code uses for ExoPlayer's DrmSessionManager, with setPlayer under the name prepare.
package media.drm

import android.os.Looper
import com.google.android.exoplayer2.drm.DrmSessionManager
import media.playback.PlayerId

interface DrmSessionProvider : DrmSessionManager {
    /** Tells the manager which player (and playback looper) it serves. */
    fun prepare(looper: Looper, playerId: PlayerId)

    override fun setPlayer(playbackLooper: Looper, playerId: PlayerId) = prepare(playbackLooper, playerId)
}
