/*
 * Declares a MIUI apps-referrer state listener with no members of its own.
 */
package app.attribution;

import com.miui.referrer.api.GetAppsReferrerStateListener;

public final class MiuiReferrerListener implements GetAppsReferrerStateListener {
}
