package app.permissions

import androidx.activity.result.ActivityResultCallback

/**
 * The advance-salary screen's answer to its location permission request (kind 11). Nothing has
 * to happen at that moment: the location is read when the request is submitted, if it may be, and
 * a denial leaves the screen as it is.
 */
class PermissionResultCallback(private val kind: Int) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
    }
}
