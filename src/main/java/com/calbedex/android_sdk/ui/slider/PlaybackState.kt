package com.calbedex.android_sdk.ui.slider

/** A slider page's playback state (SliderInterface.playbackState). */
object PlaybackState {
    const val Playing = 1

    /** Paused by the viewer (or not started yet). */
    const val PausedUser = 2
}
