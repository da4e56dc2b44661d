package app.ui.binding

/**
 * The view binding of account details step one under the name the shared click dispatcher casts
 * to: step one binds its layout with the shared ScreenBinding (executive field in firstView).
 */
typealias AccountStepOneBinding = ScreenBinding
