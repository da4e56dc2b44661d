package app.ui.binding

/**
 * The question panel of account details step three under the name the shared click dispatcher
 * casts to: the panel is bound with AudioPlayerScreenBinding (continue button in statusText).
 */
typealias AccountStepThreeBinding = AudioPlayerScreenBinding
