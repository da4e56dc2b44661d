package intents

import android.content.Intent

/**
 * Whether the intent carries any extras at all: false for no bundle and for an empty one. The
 * home screen checks this before it looks for its link keys (branch, app_link, deeplink_url).
 */
fun Intent.hasIntentExtras(): Boolean {
    val extras = extras ?: return false
    return !extras.isEmpty
}
