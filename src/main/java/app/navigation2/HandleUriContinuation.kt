/*
 * Suspend extension on LinkRouter that passes a URI on to stringUtils.route.
 */
package app.navigation2

import android.net.Uri

suspend fun LinkRouter.handleUriContinuation(uri: Uri) {
    stringUtils.route(uri)
}
