// Channel settings of kotlinx.coroutines read from the system properties.
package app.channel

object ChannelConfig {
    /**
     * The default channel buffer (kotlinx's CHANNEL_DEFAULT_CAPACITY): the
     * "kotlinx.coroutines.channels.defaultBuffer" system property, 64 when unset, kept within
     * 1..Int.MAX_VALUE - 1.
     */
    @JvmStatic
    val defaultBuffer: Int
        get() {
            val value = System.getProperty("kotlinx.coroutines.channels.defaultBuffer")?.toIntOrNull() ?: 64
            return value.coerceIn(1, Int.MAX_VALUE - 1)
        }
}
