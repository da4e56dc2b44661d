package core;

import android.content.Context;

/**
 * The stories SDK's instance under the name this package uses (see app.sdk.SdkConfig). Loading
 * this class makes the instance, so instance is set whenever it can be read.
 */
public class SdkConfig extends app.sdk.SdkConfig {
    public static SdkConfig instance;

    static {
        app.sdk.SdkConfig.ensureCreated();
    }

    protected SdkConfig(Context context) {
        super(context);
    }
}
