package app.audio

import app.model.AudioBehaviour
import types.AudioState

/** The slider's sound control as the slider's loader builds it; see audio.AudioControl. */
class AudioControl(
    behaviour: AudioBehaviour,
    defaultState: AudioState,
    unmuteOnOutputChange: Boolean,
    widgetId: Long,
    items: ArrayList<Long>,
    state: AudioState,
) : audio.AudioControl(behaviour, defaultState, unmuteOnOutputChange, widgetId, items, state)
