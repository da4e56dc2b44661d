/*
 * Declares a Huawei install-referrer state listener with no members of its own.
 */
package app.attribution;

import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener;

public final class HuaweiReferrerListener implements InstallReferrerStateListener {
}
