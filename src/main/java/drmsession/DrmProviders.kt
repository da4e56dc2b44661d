package drmsession

import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.FrameworkMediaDrm

/** The MediaDrm providers under the names the DRM session copy uses. */
object DrmProviders {
    @JvmField
    val defaultProvider: ExoMediaDrm.Provider = FrameworkMediaDrm.DEFAULT_PROVIDER
}
