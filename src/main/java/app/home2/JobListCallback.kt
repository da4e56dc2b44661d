package app.home2

/**
 * The click callback of the home jobs list under the name the response handler uses: ClickHandler,
 * whose kind 0 opens a job from the home screen.
 */
typealias JobListCallback = ClickHandler
