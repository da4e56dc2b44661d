package player

/**
 * Another name the code uses for the shared audio player holder (common.Logger2): the player the
 * application created, and whether it has been created yet.
 */
object Logger2 {
    @JvmStatic
    val exoPlayer
        get() = common.Logger2.exoPlayer

    @JvmStatic
    fun isExoPlayerInitialized(): Boolean = common.Logger2.exoPlayer != null
}
