package app.config;

import android.content.Context;

/**
 * The stories SDK's instance under the name this package uses (see app.sdk.SdkConfig); the one
 * instance is of this class, so it is every SdkConfig the code names.
 */
public final class SdkConfig extends config.SdkConfig {
    public static SdkConfig instance;

    public SdkConfig(Context context) {
        super(context);
    }
}
