package app.flow.internal

/**
 * What a sharing policy tells a shared flow to do (kotlinx's SharingCommand), in its order:
 * start collecting the upstream, stop, or stop and drop the replay cache.
 */
enum class LoadState {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE,
}
