package app.home.tasks

import app.api2.ApiServiceHolder

/**
 * The repository's variant under the name the upload code reads: which screen's repository this
 * is (3 for the home screen), which picks the upload call.
 */
val ApiServiceHolder.mode: Int
    get() = variant
