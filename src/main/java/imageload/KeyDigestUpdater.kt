// Name the code uses for Glide's Option.CacheKeyUpdater: adds an option's value to a cache key digest.
package imageload

import com.bumptech.glide.load.Option
import java.security.MessageDigest

interface KeyDigestUpdater : Option.CacheKeyUpdater<Any?> {
    fun updateDigest(keyBytes: ByteArray, value: Any?, digest: MessageDigest)

    override fun update(keyBytes: ByteArray, value: Any, messageDigest: MessageDigest) =
        updateDigest(keyBytes, value, messageDigest)
}
