/*
 * Chooses the random provider once, at class load: platform when the SDK version is unknown or at
 * least 34, otherwise per-thread.
 */
package app.random;

import app.platformrandom.PlatformRandom;
import app.sdk.SdkVersion;

public abstract class RandomProviders {
    public static final RandomProvider impl;
    public static final RandomLock lock = new RandomLock();

    static {
        Integer num = SdkVersion.version;
        impl = (num == null || num.intValue() >= 34) ? new PlatformRandom() : new PerThreadRandom();
    }
}
