/*
 * Suspend extension on LinkRouter that passes a URI and its input event to
 * stringUtils.handleInput.
 */
package app.navigation2

import android.net.Uri
import android.view.InputEvent

suspend fun LinkRouter.handleInputEventContinuation(uri: Uri, event: InputEvent) {
    stringUtils.handleInput(uri, event)
}
