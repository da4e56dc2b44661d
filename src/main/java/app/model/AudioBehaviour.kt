package app.model

/**
 * How a change of the sound state in the story slider spreads: only to the story it was made on,
 * or to every story of the slider (the launch bundle's "AUDIO_BEHAVIOUR" names one of these).
 */
enum class AudioBehaviour {
    APPLY_CHANGE_FOR_SINGLE_STORY,
    APPLY_CHANGE_FOR_ALL_STORIES
}
