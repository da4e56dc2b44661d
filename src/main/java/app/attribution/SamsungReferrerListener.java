/*
 * Declares a Samsung install-referrer state listener with no members of its own.
 */
package app.attribution;

import com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerStateListener;

public final class SamsungReferrerListener implements InstallReferrerStateListener {
}
