package sdk;

import android.content.Context;

/** The stories SDK's instance under the name this package uses (see app.sdk.SdkConfig). */
public class SdkConfig extends core.SdkConfig {
    public static SdkConfig instance;

    protected SdkConfig(Context context) {
        super(context);
    }
}
